/*
 * Describes the GraphQL object type Shortcuts as an implementation of the ContentBlock interface
 * descriptor.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Shortcuts {
  companion object {
    val type: ObjectType = ObjectType.Builder("Shortcuts").interfaces(listOf(de.dradatec.graphql.type.ContentBlock.type)).build()
  }
}
