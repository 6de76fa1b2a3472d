/*
 * Describes the welcome block's optional title, HTML text and background image, with a filled
 * sample instance, and maps a Jersey to a JerseyOption.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ImageSource

@Immutable
data class WelcomeState(
    val title: String?,
    val text: String?,
    val backgroundImage: ImageSource?
) {
    companion object {
        val dummy = WelcomeState(
            backgroundImage = null,
            title = "Servus",
            text = "<p>Auf dieser Seite findest du regelmäßig die neuesten Gewinnspiele sowie aktuelle Fan-Angebote. Dabei kannst du signierte Trikots, Merchandising-Artikel, Tickets und sogar Meet &amp; Greets mit deinem Lieblingsspieler gewinnen.</p>\\n\\n<p>&nbsp;</p>\\n\\n<p>Startet jetzt und konfiguriere dein persönliches myDradaTec Trikot!&nbsp;</p>",
        )
    }
}

internal val Jersey.jerseyOption: JerseyOption
    get() = JerseyOption(
        type = type,
        view = when (view) {
            // Back is matched by type, so every Back variant becomes the same JerseyView.Back and
            // whatever data it carries is dropped.
            Jersey.View.Front -> JerseyView.Front
            is Jersey.View.Back -> JerseyView.Back
        }
    )
