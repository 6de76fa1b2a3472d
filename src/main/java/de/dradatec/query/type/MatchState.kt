package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the Apollo schema descriptor for the MatchState object type, declaring no interfaces.
 */
class MatchState {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchState").build()
  }
}
