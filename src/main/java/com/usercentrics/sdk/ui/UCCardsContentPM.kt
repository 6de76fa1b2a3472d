package com.usercentrics.sdk.ui

import com.usercentrics.sdk.ui.components.cards.UCCardPM
import com.usercentrics.sdk.ui.components.cards.UCControllerIdPM

/**
 * A section of a tab: an optional title, its cards and, below them, the controller id when the
 * section shows it.
 */
internal class UCCardsContentPM(
    val title: String?,
    val cards: List<UCCardPM>,
    val controllerId: UCControllerIdPM?
)
