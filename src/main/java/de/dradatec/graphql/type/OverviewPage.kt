/*
 * Describes OverviewPage as a GraphQL object type implementing the PageMeta interface, not
 * ContentBlock.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class OverviewPage {
  companion object {
    val type: ObjectType = ObjectType.Builder("OverviewPage").interfaces(listOf(PageMeta.type)).build()
  }
}
