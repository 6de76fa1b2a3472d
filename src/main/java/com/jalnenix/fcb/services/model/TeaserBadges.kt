/*
 * Carries two required boolean flags in a data class with value equality.
 */
package com.jalnenix.fcb.services.model

data class TeaserBadges(
    val badgePlus: Boolean,
    val badgeTvLive: Boolean
)
