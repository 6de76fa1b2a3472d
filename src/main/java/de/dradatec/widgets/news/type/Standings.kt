/*
 * Holds the schema descriptor for the Standings interface type, built from its name alone.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.InterfaceType

class Standings {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "Standings").build()
  }
}
