/*
 * Describes MissionStatement as a GraphQL object type that implements the ContentBlock interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MissionStatement {
  companion object {
    val type: ObjectType = ObjectType.Builder("MissionStatement").interfaces(listOf(ContentBlock.type)).build()
  }
}
