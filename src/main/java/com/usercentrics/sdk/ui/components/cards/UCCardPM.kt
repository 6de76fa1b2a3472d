package com.usercentrics.sdk.ui.components.cards

import com.usercentrics.sdk.ui.components.UCLinkPM
import com.usercentrics.sdk.ui.mediators.UCToggleBinderHolder

/**
 * A category or service card: its texts, its main switch (null when the card has none) and links
 * below its description.
 */
internal class UCCardPM(
    val id: String,
    val title: String,
    val description: String?,
    val mainToggle: UCCardTogglePM?,
    val links: List<UCLinkPM> = emptyList()
)

/**
 * The card's switch: the binder holder keeps it in step with every other switch of the same id.
 */
internal class UCCardTogglePM(
    val id: String,
    val label: String,
    val disabled: Boolean,
    val binderHolder: UCToggleBinderHolder
)
