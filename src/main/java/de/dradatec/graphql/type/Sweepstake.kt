/*
 * Describes the GraphQL object type Sweepstake as an implementation of the ContentBlock interface
 * descriptor.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Sweepstake {
  companion object {
    val type: ObjectType = ObjectType.Builder("Sweepstake").interfaces(listOf(de.dradatec.graphql.type.ContentBlock.type)).build()
  }
}
