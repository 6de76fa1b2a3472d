package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the Apollo schema descriptor for the MatchPlan object type, declaring no interfaces.
 */
class MatchPlan {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchPlan").build()
  }
}
