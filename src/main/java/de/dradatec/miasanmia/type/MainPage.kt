/*
 * Declares the GraphQL object type MainPage, which implements the PageMeta interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MainPage {
  companion object {
    val type: ObjectType = ObjectType.Builder("MainPage")
      .interfaces(listOf(PageMeta.type))
      .build()
  }
}
