/*
 * Defines the Apollo schema descriptor for the MatchCenterStripe object type, declared as
 * implementing ContentBlock.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class MatchCenterStripe {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchCenterStripe")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
