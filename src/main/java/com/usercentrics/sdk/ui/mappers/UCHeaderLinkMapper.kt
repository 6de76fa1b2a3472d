/*
 * Turns a settings link into a small-style link model. A URL-type link opens its address when
 * clicked; any other type navigates to the second layer and passes that type along.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.models.api.UCLinkType
import com.usercentrics.sdk.models.settings.UCLink
import com.usercentrics.sdk.ui.components.UCLinkPM
import com.usercentrics.sdk.ui.components.UCLinkStyle

internal class UCHeaderLinkMapper(
    private val onOpenUrl: (String) -> Unit,
    private val onNavigateToSecondLayer: (type: UCLinkType) -> Unit,
) {
    fun map(link: UCLink): UCLinkPM {
        val onClick: () -> Unit = when (link.linkType) {
            UCLinkType.URL -> createUrlCallback(link.url)
            else -> createNavigateSecondLayerCallback(link.linkType)
        }

        return UCLinkPM(
            label = link.label,
            onClick = onClick,
            style = UCLinkStyle.SMALL
        )
    }

    /**
     * A null url becomes the empty string when clicked, so onOpenUrl never receives null.
     */
    private fun createUrlCallback(url: String?): () -> Unit {
        return { onOpenUrl(url.orEmpty()) }
    }

    private fun createNavigateSecondLayerCallback(type: UCLinkType): () -> Unit {
        return { onNavigateToSecondLayer(type) }
    }
}
