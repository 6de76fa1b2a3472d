/*
 * Holds the Apollo schema descriptor for the MatchLineUp object type, declaring no interfaces.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class MatchLineUp {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchLineUp").build()
  }
}
