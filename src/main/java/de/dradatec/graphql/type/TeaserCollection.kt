/*
 * Describes the GraphQL object type TeaserCollection as an implementation of the ContentBlock
 * interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class TeaserCollection {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeaserCollection").interfaces(listOf(ContentBlock.type)).build()
  }
}
