/*
 * Holds tab settings plus the starting tab index, which openLink can move.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.api.UCLinkType

internal class UCContentSettings(val tabs: List<UCTabSettings>, private val linkToTabIndex: ((UCLinkType) -> Int?)? = null) {

    var initialTabIndex = 0
        private set

    fun openLink(link: UCLinkType) {
        // A missing lookup or a null result leaves the index unchanged.
        linkToTabIndex?.invoke(link)?.let {
            initialTabIndex = it
        }
    }
}
