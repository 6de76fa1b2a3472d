/*
 * Declares the MainPage GraphQL object type, which implements the PageMeta interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MainPage {
  companion object {
    val type: ObjectType = ObjectType.Builder("MainPage").interfaces(listOf(PageMeta.type)).build()
  }
}
