/*
 * Holds the GraphQL object type descriptor StadiumAppAudioGuideEntry in the companion field type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class StadiumAppAudioGuideEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder("StadiumAppAudioGuideEntry").build()
  }
}
