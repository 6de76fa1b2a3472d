/*
 * Declares the GraphQL object type named Match, with no interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Match {
  companion object {
    val type: ObjectType = ObjectType.Builder("Match").build()
  }
}
