/*
 * Holds the Apollo ObjectType descriptor for SoccerPlayerStatistics, which declares no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class SoccerPlayerStatistics {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "SoccerPlayerStatistics").build()
  }
}
