/*
 * Defines the sealed family of teaser models: article, video, gallery and download. All four share
 * text, a background image and an optional publish date. Each kind adds only the data it needs:
 * links and a button label for articles, delivery, ad marker, paywall and player ids for videos, a
 * gallery id, or a complete download URL. @Parcelize makes every kind Parcelable so it can be
 * written to a Bundle. Each kind exposes a sample through its companion dummy, backed by the
 * private top-level values here.
 */
package de.dradatec.miasanmia.ui.teaser

import de.dradatec.miasanmia.tools.AdMarker
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.GalleryId
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.KalturaId
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.contentblocks.shared.Emblem
import de.dradatec.miasanmia.ui.contentblocks.shared.Emblems
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import java.time.OffsetDateTime
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * Article sample with a TvPlus paywall, an empty content id and a single external link. Its date
 * comes from OffsetDateTime.now() when the top-level value is initialized, so it stays fixed
 * afterwards.
 */
private val teaserArticleDummy = TeaserState.Article(
    TeaserText(
        "Topline",
        "Die Zusammenfassung des U19-Spiels in Hoffenheim",
        "Copyright by Example Club 2024",
        "Lorem ipsum dolor sit amet, consetetur sadipscing elitr",
    ),
    ImageSource.empty,
    Emblems(Emblem(Team.OPPONENT, ImageSource.empty), Emblem(Team.FCB, ImageSource.empty)),
    setOf(ContentPaywall.TvPlus),
    OffsetDateTime.now(),
    ContentId.empty,
    "Test Button, Lorem ipsum",
    listOf(Link.External(UrlString.Complete("\"https://online-q.club.example/tv/de#/abo\\\"\""))),
)

/**
 * Video sample: on-demand delivery, promotion ad marker, TvPlus paywall, empty ids.
 */
private val teaserVideoDummy = TeaserState.Video(
    TeaserText(
        "Topline",
        "Die Zusammenfassung des U19-Spiels in Hoffenheim",
        "Copyright by Example Club 2024",
        "Lorem ipsum dolor sit amet, consetetur sadipscing elitr",
    ),
    ImageSource.empty,
    Emblems(Emblem(Team.OPPONENT, ImageSource.empty), Emblem(Team.FCB, ImageSource.empty)),
    ContentDelivery.OnDemand,
    OffsetDateTime.now(),
    AdMarker.PROMOTION,
    setOf(ContentPaywall.TvPlus),
    KalturaId.empty,
    ContentId.empty,
)

/**
 * Gallery sample takes no emblems or paywall, just text, image, date and an empty id.
 */
private val teaserGalleryDummy = TeaserState.Gallery(
    TeaserText(
        "Topline",
        "Die Zusammenfassung des U19-Spiels in Hoffenheim",
        "Copyright by Example Club 2024",
        "Lorem ipsum dolor sit amet, consetetur sadipscing elitr",
    ),
    ImageSource.empty,
    OffsetDateTime.now(),
    GalleryId.empty,
)

/**
 * Download sample: the first and third text values are empty, and the file name appears twice. The
 * URL is a full UrlString.Complete that includes a query string.
 */
private val teaserDownloadDummy = TeaserState.Download(
    TeaserText("", "Mustermann-Wallpaper", "", "Mustermann-Wallpaper"),
    ImageSource.empty,
    OffsetDateTime.now(),
    UrlString.Complete("https://q.club.example/binaries/content/assets/downloads/wallpaper/wallpaper.jpg?v=1742390418151"),
)

@Immutable
sealed interface TeaserState: Parcelable {

    val teaserText: TeaserText
    val backgroundImage: ImageSource
    // Nullable so a teaser may lack a date, although every sample sets one.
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
        // Returns the same shared instance on every access, and data class equality compares it by
        // value.
        companion object {
            val dummy: Article = teaserArticleDummy
        }
    }

    // Video keeps kalturaId and contentId as separate nullable ids, so either one can be missing
    // on its own.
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

    // Typing downloadUrl as UrlString.Complete means the compiler rejects any other kind of
    // UrlString here.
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
