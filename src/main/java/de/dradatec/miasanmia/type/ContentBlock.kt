/*
 * Declares ContentBlock as a GraphQL interface type, implemented here by ContactProfile and
 * ContentBlockGroup.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.InterfaceType

class ContentBlock {

  companion object {
    val type: InterfaceType = InterfaceType.Builder("ContentBlock").build()
  }
}
