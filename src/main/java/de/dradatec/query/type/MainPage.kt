/*
 * Declares the GraphQL object type MainPage, implementing the PageMeta interface.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class MainPage {
  companion object {
    val type: ObjectType = ObjectType.Builder("MainPage").interfaces(listOf(PageMeta.type)).build()
  }
}
