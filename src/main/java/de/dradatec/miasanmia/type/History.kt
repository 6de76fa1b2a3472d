/*
 * Describes the schema object type History, which implements the ContentBlock interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class History {
  companion object {
    val type: ObjectType = ObjectType.Builder("History")
        .interfaces(listOf(
          ContentBlock.type
        ))
        .build()
  }
}
