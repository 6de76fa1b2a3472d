/*
 * Describes the schema object type Hero, which declares ContentBlock as its one interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Hero stage
 */
class Hero {
  companion object {
    val type: ObjectType = ObjectType.Builder("Hero")
        .interfaces(listOf(
          ContentBlock.type
        ))
        .build()
  }
}
