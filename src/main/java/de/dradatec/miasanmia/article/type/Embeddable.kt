/*
 * Declares Embeddable as a GraphQL interface type, built with no parent interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.InterfaceType

class Embeddable {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "Embeddable")
        .build()
  }
}
