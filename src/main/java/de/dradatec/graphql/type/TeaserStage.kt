/*
 * Describes the GraphQL object type TeaserStage as an implementation of the ContentBlock interface
 * descriptor.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class TeaserStage {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeaserStage").interfaces(listOf(de.dradatec.graphql.type.ContentBlock.type)).build()
  }
}
