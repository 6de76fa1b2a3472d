/*
 * Describes the LivetickerEntryTypeSpecific union of ten object types, whose names match the ten
 * LivetickerEntryType values, though listed in a different order.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.UnionType

class LivetickerEntryTypeSpecific {
  companion object {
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
