package com.jalnenix.fcb.screens.matchcentre.compose

import com.jalnenix.compose.fcbtv.domain.asString
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PlayerLink
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.FanAppDeepLink
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.nonEmptyOf

/**
 * Builds the link handler for the match screen. The returned lambda yields true when the link was
 * handled and false when the caller should fall back to its own handling.
 */
private fun MatchDetailContract.Presenter.linkOut(
    bootstrap: Bootstrap,
): (Link) -> Boolean {
    // Resolved once per handler, so relative paths always use the language active at creation.
    val webUrl = bootstrap.feeds.baseUrl.replace(
        "{locale}",
        FcbLocalization.language.languageCode,
    )
    return { link ->
        when (link) {
            is Link.External -> {
                // FilePath's first character is dropped before appending, so a path starting with
                // a slash joins baseUrl without a doubled separator.
                val url = when (val urlString = link.url) {
                    is UrlString.Complete -> urlString.raw
                    is UrlString.FilePath -> webUrl + urlString.path.drop(1)
                }
                // Collapse a doubled locale segment ("xx/xx") into a single one
                val doubledLocale =
                    FcbLocalization.language.languageCode + "/" + FcbLocalization.language.languageCode
                // With language code "de", ".../de/de/news" becomes ".../de/news".
                val singleLocale = FcbLocalization.language.languageCode
                onLinkClicked(url.replace(doubledLocale, singleLocale))
                true
            }

            is Link.Internal -> {
                val fanApp = link.fanApp
                // Internal links without a fan-app target are reported as unhandled.
                if (fanApp == null) {
                    false
                } else {
                    when (fanApp) {
                        is FanAppDeepLink.PlayerProfile -> {
                            // The player modal receives a one-item list, so it has nothing to page
                            // through.
                            val playerLink = PlayerLink(fanApp.id, null, null)
                            showPlayerModal(
                                playerLink = playerLink,
                                links = nonEmptyOf(playerLink)
                            )
                        }

                        else -> {
                            onLinkClicked(
                                fanApp.asString
                            )
                        }
                    }
                    true
                }
            }
        }
    }
}
