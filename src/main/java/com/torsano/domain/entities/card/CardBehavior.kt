package com.torsano.domain.entities.card

/** When a card collection fetches its cards again. */
data class CardBehavior(
    /** When the app comes back to the foreground. */
    val reloadOnAppForeground: Boolean,
    /** When its screen is shown again after the user left it. */
    val reloadOnResume: Boolean,
)
