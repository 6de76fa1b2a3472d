/*
 * Holds the Apollo schema descriptor for the MatchDay object type, declaring no interfaces.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class MatchDay {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchDay").build()
  }
}
