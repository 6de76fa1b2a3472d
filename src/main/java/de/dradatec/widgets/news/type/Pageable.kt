/*
 * Holds the schema descriptor for the Pageable interface type, which TeaserResultList lists as
 * implemented.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.InterfaceType

class Pageable {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "Pageable").build()
  }
}
