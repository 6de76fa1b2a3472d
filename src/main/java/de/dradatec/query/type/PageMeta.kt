/*
 * Holds the Apollo descriptor for the PageMeta interface, which MatchSubPage implements.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.InterfaceType

class PageMeta {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "PageMeta").build()
  }
}
