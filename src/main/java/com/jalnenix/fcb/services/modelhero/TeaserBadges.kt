/*
 * Pairs two independent boolean badge flags for a teaser, compared by value.
 */
package com.jalnenix.fcb.services.modelhero

data class TeaserBadges(
    val badgePlus: Boolean,
    val badgeTvLive: Boolean
)
