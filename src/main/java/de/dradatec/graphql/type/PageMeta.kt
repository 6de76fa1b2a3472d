/*
 * Holds the descriptor for the GraphQL interface PageMeta, which OverviewPage declares it
 * implements.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class PageMeta {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PageMeta").build()
  }
}
