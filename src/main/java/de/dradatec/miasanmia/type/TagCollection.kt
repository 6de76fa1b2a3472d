/*
 * Describes the GraphQL object type TagCollection and declares that it implements the ContentBlock
 * interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class TagCollection {
  companion object {
    val type: ObjectType = ObjectType.Builder("TagCollection").interfaces(listOf(ContentBlock.type)).build()
  }
}
