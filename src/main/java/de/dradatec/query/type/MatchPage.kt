/*
 * Holds the Apollo schema descriptor for the MatchPage object type, declaring no interfaces.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class MatchPage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchPage").build()
  }
}
