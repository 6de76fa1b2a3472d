/*
 * Declares the GraphQL interface type ContentBlock, which Liveticker implements here.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.InterfaceType

class ContentBlock {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "ContentBlock").build()
  }
}
