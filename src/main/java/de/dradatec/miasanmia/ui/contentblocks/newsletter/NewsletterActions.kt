/*
 * Carries the callbacks the newsletter block invokes on link clicks and submits; empty supplies
 * no-op handlers, as the preview uses.
 */
package de.dradatec.miasanmia.ui.contentblocks.newsletter

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.overviewscreen.NewsletterSubscription

@Immutable
data class NewsletterActions(
    val onLinkClick: (url: String) -> Unit,
    val onSubmit: (NewsletterSubscription) -> Unit,
) {
    companion object {
        val empty = NewsletterActions(
            onLinkClick = {},
            onSubmit = {},
        )
    }
}
