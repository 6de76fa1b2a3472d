/*
 * Declares ContentBlock, the GraphQL interface type that block object types pass to interfaces().
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.InterfaceType

class ContentBlock {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ContentBlock").build()
  }
}
