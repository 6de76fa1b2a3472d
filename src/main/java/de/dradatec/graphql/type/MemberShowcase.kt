/*
 * Describes MemberShowcase as a GraphQL object type that implements the ContentBlock interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MemberShowcase {
  companion object {
    val type: ObjectType = ObjectType.Builder("MemberShowcase").interfaces(listOf(ContentBlock.type)).build()
  }
}
