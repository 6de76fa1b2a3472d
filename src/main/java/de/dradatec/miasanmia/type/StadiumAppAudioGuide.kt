/*
 * Holds the Apollo ObjectType descriptor for StadiumAppAudioGuide, which declares no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class StadiumAppAudioGuide {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "StadiumAppAudioGuide").build()
  }
}
