/*
 * Holds the GraphQL object type News and records that it implements the ContentBlock interface
 * type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class News {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "News")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
