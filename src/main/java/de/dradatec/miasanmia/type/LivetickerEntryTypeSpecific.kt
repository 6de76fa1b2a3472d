/*
 * Defines the LivetickerEntryTypeSpecific union, whose ten member types pair by name with the ten
 * known LivetickerEntryType constants, listed in a different order.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

class LivetickerEntryTypeSpecific {
  companion object {
    val type: UnionType = UnionType("LivetickerEntryTypeSpecific", LivetickerBanner.type,
        LivetickerMatchCard.type, LivetickerComment.type, LivetickerMatchGoal.type,
        LivetickerMatchSubstitution.type, LivetickerQuote.type, LivetickerSocial.type,
        LivetickerWhistle.type, LivetickerVar.type, LivetickerMatchShootOut.type)
  }
}
