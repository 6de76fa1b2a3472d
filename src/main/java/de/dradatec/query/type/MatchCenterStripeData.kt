/*
 * Holds the Apollo schema descriptor for MatchCenterStripeData, an object type with no interfaces.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class MatchCenterStripeData {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchCenterStripeData").build()
  }
}
