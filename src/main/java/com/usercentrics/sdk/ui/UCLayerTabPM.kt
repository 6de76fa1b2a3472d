package com.usercentrics.sdk.ui

/**
 * A tab: its title and the sections of cards it lists.
 */
internal class UCLayerTabPM(
    val title: String,
    val contentPM: List<UCCardsContentPM>
)
