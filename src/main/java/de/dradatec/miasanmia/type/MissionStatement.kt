/*
 * Describes the MissionStatement schema object, declared to implement the ContentBlock interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MissionStatement(

) {
  companion object {
    val type = ObjectType.Builder("MissionStatement")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
