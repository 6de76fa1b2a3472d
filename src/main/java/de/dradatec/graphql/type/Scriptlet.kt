/*
 * Describes Scriptlet as a GraphQL object type that implements the ContentBlock interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Scriptlet {
  companion object {
    val type: ObjectType = ObjectType.Builder("Scriptlet").interfaces(listOf(ContentBlock.type)).build()
  }
}
