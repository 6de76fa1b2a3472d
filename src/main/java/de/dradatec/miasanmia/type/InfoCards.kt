/*
 * Describes the schema object type InfoCards, which declares ContentBlock as its single interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Info Cards Content Block
 */
class InfoCards {
  companion object {
    val type: ObjectType = ObjectType.Builder("InfoCards")
        .interfaces(listOf(
          ContentBlock.type
        ))
        .build()
  }
}
