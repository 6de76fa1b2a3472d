/*
 * On a true value it marks that the user scrolled, clears the accessibility-focused page, and sets
 * lastSettledPage to -1. The next settle on any page then counts as a change for
 * PlayerCardFocusCollector. False values are ignored.
 */
package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

private class PlayerCardScrollResetCollector(
    private val userScrollSinceFocus: MutableState<Boolean>,
    private val lastA11yFocusedPage: MutableState<Int?>,
    private val lastSettledPage: MutableState<Int>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            userScrollSinceFocus.value = true
            lastA11yFocusedPage.value = null
            lastSettledPage.value = -1
        }
    }
}
