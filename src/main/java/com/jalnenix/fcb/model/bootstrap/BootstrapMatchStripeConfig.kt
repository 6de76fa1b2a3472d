/*
 * Holds serializable match-stripe settings (season keys, an hour window, past and future match
 * counts, and visibility), with visibility defaulting to true.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.Serializable

@Serializable
data class BootstrapMatchStripeConfig(
    val seasonKeys: List<String>,
    val hoursToShow: Int,
    val countPastMatches: Int,
    val countFutureMatches: Int,
    val isVisible: Boolean = true,
) {
    companion object {
        /**
         * Wraps the single season in a one-element list.
         */
        fun default(season: String): BootstrapMatchStripeConfig =
            BootstrapMatchStripeConfig(listOf(season), 36, 2, 2, true)
    }
}
