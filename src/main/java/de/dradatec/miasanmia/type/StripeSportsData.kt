/*
 * Defines the GraphQL union StripeSportsData, whose members are the Match and BasketballGame
 * object type descriptors.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

class StripeSportsData {
  companion object {
    val type: UnionType = UnionType(
        name = "StripeSportsData",
        Match.type,BasketballGame.type
        )
  }
}
