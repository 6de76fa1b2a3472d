/*
 * Models the three teaser kinds a news widget can show, article, video and gallery, as a sealed
 * hierarchy, so a when over NewsWidgetTeaser can cover every case without an else branch. Each
 * variant exposes a nullable publishDate through the base class and carries teaser text and a
 * background image, while link, paywall, ad marker and playback identifiers differ per kind.
 */
package com.jalnenix.compose.matchdetail.newswidget.feed

import de.dradatec.miasanmia.tools.ContentPaywall
import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.AdMarker
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.KalturaId
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import java.time.OffsetDateTime

@Immutable
sealed class NewsWidgetTeaser {
    abstract val publishDate: OffsetDateTime?

    @Immutable
    data class Article(
        override val publishDate: OffsetDateTime?,
        val teaserText: TeaserText,
        val backgroundImage: ImageSource,
        private val paywall: Set<ContentPaywall>,
        val link: Link
    ) : NewsWidgetTeaser()

    /**
     * Unlike the other two variants, a video has no link; it is identified by id, with optional
     * Kaltura and content ids, and a contentDelivery.
     */
    @Immutable
    data class Video(
        override val publishDate: OffsetDateTime?,
        val id: String,
        val teaserText: TeaserText,
        val backgroundImage: ImageSource,
        val contentDelivery: ContentDelivery,
        val adMarker: AdMarker?,
        val paywall: Set<ContentPaywall>,
        val kalturaId: KalturaId?,
        val contentId: ContentId?
    ) : NewsWidgetTeaser()

    /**
     * The private adMarker cannot be read from outside, yet it still takes part in equals,
     * hashCode and copy.
     */
    @Immutable
    data class Gallery(
        override val publishDate: OffsetDateTime?,
        val teaserText: TeaserText,
        val backgroundImage: ImageSource,
        private val adMarker: AdMarker?,
        val link: Link
    ) : NewsWidgetTeaser()
}
