/*
 * Describes what a newsletter block shows: an optional title, the interests offered for
 * subscription, a background image and body text. A ready-made placeholder sits in the companion
 * object.
 */
package de.dradatec.miasanmia.ui.contentblocks.newsletter

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.overviewscreen.NewsletterSubscription
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.nonEmptyOf

@Immutable
data class NewsletterState(
    val title: String?,
    val interests: NonEmpty<NewsletterSubscription.Interest>,
    val background: ImageSource,
    val text: String,
) {
    companion object {
        /**
         * Placeholder with no title and a single preset interest.
         */
        val empty = NewsletterState(
            title = null,
            interests = nonEmptyOf(
                NewsletterSubscription.Interest("FC Bayern"),
            ),
            background = ImageSource.empty,
            text = "",
        )
    }
}
