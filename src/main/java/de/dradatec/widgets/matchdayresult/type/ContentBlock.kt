/*
 * Apollo descriptor for the GraphQL interface ContentBlock, built with no listed supertypes.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.InterfaceType

class ContentBlock {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ContentBlock")
        .build()
  }
}
