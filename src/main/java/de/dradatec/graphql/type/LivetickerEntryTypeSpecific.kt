/*
 * Declares the LivetickerEntryTypeSpecific GraphQL union, whose ten possible members are
 * Liveticker object types.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.UnionType

class LivetickerEntryTypeSpecific {
  companion object {
    /**
     * Reading each member's companion type here makes those companion objects initialize before
     * this union is built.
     */
    val type: UnionType = UnionType(
          "LivetickerEntryTypeSpecific",
          LivetickerBanner.type,
          LivetickerMatchCard.type,
          LivetickerComment.type,
          LivetickerMatchGoal.type,
          LivetickerMatchSubstitution.type,
          LivetickerQuote.type,
          LivetickerSocial.type,
          LivetickerWhistle.type,
          LivetickerVar.type,
          LivetickerMatchShootOut.type
        )
  }
}
