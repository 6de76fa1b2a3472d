/*
 * Describes the GraphQL object type SingleTeaser as an implementation of the ContentBlock
 * interface descriptor.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class SingleTeaser {
  companion object {
    val type: ObjectType = ObjectType.Builder("SingleTeaser").interfaces(listOf(de.dradatec.graphql.type.ContentBlock.type)).build()
  }
}
