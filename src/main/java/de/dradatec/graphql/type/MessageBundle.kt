/*
 * Holds the descriptor for the GraphQL object type MessageBundle, with no interfaces declared.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MessageBundle {
  companion object {
    val type: ObjectType = ObjectType.Builder("MessageBundle").build()
  }
}
