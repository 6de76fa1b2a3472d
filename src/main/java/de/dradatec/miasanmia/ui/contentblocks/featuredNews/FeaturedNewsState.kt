/*
 * Holds what a featured-news block shows: hero text, background image, optional button label, its
 * links and a list of teasers.
 */
package de.dradatec.miasanmia.ui.contentblocks.featuredNews

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import de.dradatec.miasanmia.ui.teaser.TeaserState

@Immutable
data class FeaturedNewsState(
    val teaserText: TeaserText,
    val backgroundImage: ImageSource,
    val buttonText: String?,
    val link: List<Link>,
    val news: List<TeaserState>
) {
    companion object {
        /**
         * Exposes the fixed sample state featuredNewsDummy on the type.
         */
        val dummy: FeaturedNewsState = featuredNewsDummy
    }
}
