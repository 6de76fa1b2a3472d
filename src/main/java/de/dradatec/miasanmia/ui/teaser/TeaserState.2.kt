package de.dradatec.miasanmia.ui.teaser

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.tools.AdMarker
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.GalleryId
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.KalturaId
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.contentblocks.shared.Emblems
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText

import java.time.OffsetDateTime

import kotlinx.parcelize.Parcelize

@Immutable
sealed interface TeaserState: Parcelable {

    /**
     * All variants share text, background image and optional date, so common rendering needs no
     * subtype check.
     */
    val teaserText: TeaserText
    val backgroundImage: ImageSource
    /**
     * Null when the teaser carries no publish date.
     */
    val publishDate: OffsetDateTime?

    @Parcelize
    @Immutable
    data class Article(
        override val teaserText: TeaserText,
        override val backgroundImage: ImageSource,
        val emblems: Emblems?,
        val paywall: Set<ContentPaywall>,
        override val publishDate: OffsetDateTime?,
        val contentId: ContentId?,
        val buttonText: String,
        val link: List<Link>,
    ) : TeaserState {
        companion object {
            val dummy: Article = teaserArticleDummy
        }
    }

    @Parcelize
    @Immutable
    data class Video(
        override val teaserText: TeaserText,
        override val backgroundImage: ImageSource,
        val emblems: Emblems?,
        val contentDelivery: ContentDelivery,
        override val publishDate: OffsetDateTime?,
        val adMarker: AdMarker?,
        val paywall: Set<ContentPaywall>,
        val kalturaId: KalturaId?,
        val contentId: ContentId?,
    ) : TeaserState {

        companion object {
            val dummy: Video = teaserVideoDummy
        }
    }

    @Parcelize
    @Immutable
    data class Gallery(
        override val teaserText: TeaserText,
        override val backgroundImage: ImageSource,
        override val publishDate: OffsetDateTime?,
        val galleryId: GalleryId?,
    ) : TeaserState {

        companion object {
            val dummy: Gallery = teaserGalleryDummy
        }
    }

    /**
     * Requires a UrlString.Complete, so a download teaser cannot exist without a full URL, unlike
     * the nullable ids of other variants.
     */
    @Parcelize
    @Immutable
    data class Download(
        override val teaserText: TeaserText,
        override val backgroundImage: ImageSource,
        override val publishDate: OffsetDateTime?,
        val downloadUrl: UrlString.Complete,
    ) : TeaserState {
        companion object {
            val dummy: Download = teaserDownloadDummy
        }
    }
}
