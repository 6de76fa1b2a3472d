/*
 * Describes the GraphQL object type SocialTagboard as an implementation of the ContentBlock
 * interface descriptor.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class SocialTagboard {
  companion object {
    val type: ObjectType = ObjectType.Builder("SocialTagboard").interfaces(listOf(de.dradatec.graphql.type.ContentBlock.type)).build()
  }
}
