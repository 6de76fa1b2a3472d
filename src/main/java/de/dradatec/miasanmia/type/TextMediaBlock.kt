/*
 * Describes the schema object type "TextMediaBlock" for Apollo, as implementing ContentBlock.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class TextMediaBlock {
  companion object {
    val type: ObjectType = ObjectType.Builder("TextMediaBlock")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
