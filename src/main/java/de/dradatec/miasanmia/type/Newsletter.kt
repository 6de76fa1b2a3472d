/*
 * Holds the GraphQL object type Newsletter and records ContentBlock.type as its only interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Newsletter {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Newsletter")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
