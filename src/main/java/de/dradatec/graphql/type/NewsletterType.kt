/*
 * Holds the descriptor for the GraphQL object type NewsletterType, with no interfaces declared.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class NewsletterType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsletterType").build()
  }
}
