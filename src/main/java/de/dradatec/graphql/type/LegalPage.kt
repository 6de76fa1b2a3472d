/*
 * Declares the Apollo object type LegalPage, which implements the PageMeta interface only.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LegalPage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LegalPage")
      .interfaces(listOf(
        PageMeta.type
      ))
      .build()
  }
}
