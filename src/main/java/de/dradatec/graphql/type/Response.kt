/*
 * Holds the descriptor for the GraphQL object type Response, with no interfaces declared.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Response {
  companion object {
    val type: ObjectType = ObjectType.Builder("Response").build()
  }
}
