/*
 * Defines the GraphQL union StripeSportsData, whose possible member types are Match and
 * BasketballGame.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.UnionType

class StripeSportsData {
  companion object {
    val type: UnionType = UnionType(
        "StripeSportsData",
        Match.type,
        BasketballGame.type
    )
  }
}
