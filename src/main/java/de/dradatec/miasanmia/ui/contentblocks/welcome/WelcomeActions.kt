/*
 * Bundles the callbacks for link, buy, account, jersey configuration, jersey submission and event
 * tracking into one immutable value, so the whole set passes around as a single argument.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.UrlString

@Immutable
data class WelcomeActions(
    val onLinkClick: (String) -> Unit,
    val onBuyClick: (UrlString.Complete) -> Unit,
    val onAccountClick: () -> Unit,
    val onJerseyConfigAppear: () -> Unit,
    val onJerseySubmit: (JerseyConfiguration) -> Unit,
    val trackEvent: (String, Map<String, String>) -> Unit,
) {
    companion object {
        /**
         * Every callback here does nothing and ignores its arguments, so this instance fits
         * wherever no handling is needed.
         */
        val empty = WelcomeActions(
            onLinkClick = {},
            onBuyClick = {},
            onAccountClick = {},
            onJerseyConfigAppear = {},
            onJerseySubmit = {},
            trackEvent = { _, _ -> },
        )
    }
}
