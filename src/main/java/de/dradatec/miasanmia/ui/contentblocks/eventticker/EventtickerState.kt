/*
 * Models one event ticker block as immutable data: an id, an optional title and introduction, and
 * its events wrapped in a Response. Each event sits in an Entry with its own UUID. The event
 * itself is one of four sealed variants: comments, quotes, social embeds and sponsor banners, and
 * comments can carry image, video or teaser assets. The private companion extensions build one
 * sample for each variant, and the companion's dummy puts those four into a Response.Success list.
 */
package de.dradatec.miasanmia.ui.contentblocks.eventticker

import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.UcSocialMediaPlatform
import de.dradatec.miasanmia.tools.UrlString
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.Response
import kotlinx.collections.immutable.ImmutableList
import java.util.UUID

private val EventtickerState.Event.Comment.Companion.dummy
    get() = EventtickerState.Event.Comment(
        minute = "1'",
        headline = "Headline",
        comment = "Comment",
        assets = persistentListOf(
            EventtickerState.Asset.Image(
                ImageSource.empty.copy(
                    url = "https://upload.wikimedia.org/wikipedia/commons/thumb/b/b6/SIPI_Jelly_Beans_4.1.07.tiff/lossy-page1-256px-SIPI_Jelly_Beans_4.1.07.tiff.jpg",
                    caption = "Test caption",
                    copyright = "Copyright by Example Club"
                )
            )
        )
    )

private val EventtickerState.Event.Quote.Companion.dummy
    get() = EventtickerState.Event.Quote(
        minute = "8'",
        author = "Author",
        quote = "Quote"
    )

/**
 * The smallest banner: both images use the ImageSource.empty placeholder and there are no
 * links.
 */
private val EventtickerState.Event.SponsorBanner.Companion.dummy
    get() = EventtickerState.Event.SponsorBanner(
        smallImage = ImageSource.empty,
        largeImage = ImageSource.empty,
        link = emptyList()
    )

/**
 * link uses the UrlString.Complete.empty placeholder.
 */
private val EventtickerState.Event.SocialEmbed.Companion.dummy
    get() = EventtickerState.Event.SocialEmbed(
        minute = "9'",
        headline = "Headline",
        platform = UcSocialMediaPlatform.X,
        link = UrlString.Complete.empty
    )

@Immutable
data class EventtickerState(
    val id: UUID,
    val title: String?,
    val introduction: String?,
    val events: Response<List<Entry>, Any>,
) {
    // Pairs an event with an id of its own. Event classes are data classes without ids, so two
    // events with equal fields compare equal, and only the Entry id tells them apart.
    @Immutable
    data class Entry(
        val id: UUID,
        val event: Event
    )

    // timestamp below switches over all four variants without an else branch, so adding a variant
    // fails to compile until that when handles it.
    @Immutable
    sealed class Event {
        @Immutable
        data class Comment(
            val minute: String?,
            val headline: String?,
            val comment: String,
            val assets: ImmutableList<Asset>,
        ): Event() {
            /**
             * Declared empty so that the file-level private dummy extension can be attached to
             * Comment.Companion; each variant needs one for its own dummy.
             */
            companion object
        }

        @Immutable
        data class Quote(
            val minute: String?,
            val author: String,
            val quote: String,
        ): Event() {
            companion object
        }

        @Immutable
        data class SocialEmbed(
            val minute: String?,
            val headline: String?,
            val platform: UcSocialMediaPlatform,
            val link: UrlString.Complete,
        ): Event() {
            companion object
        }

        @Immutable
        data class SponsorBanner(
            val smallImage: ImageSource,
            val largeImage: ImageSource,
            val link: List<Link>,
        ): Event() {
            companion object
        }

        // Match minute of the event; sponsor banners carry none.
        val timestamp
            get() = when (this) {
                is Comment -> minute
                is Quote -> minute
                is SocialEmbed -> minute
                is SponsorBanner -> null
            }
    }

    @Immutable
    sealed interface Asset {

        @Immutable
        data class Image(
            val image: ImageSource,
        ): Asset

        /**
         * The preview image is nullable here, unlike in Image and TeaserImage, where an
         * ImageSource is required.
         */
        @Immutable
        data class Video(
            val url: UrlString.Complete,
            val image: ImageSource?,
        ): Asset

        @Immutable
        data class TeaserImage(
            val title: String,
            val subtitle: String,
            val type: TeaserAssetType,
            val image: ImageSource,
            val url: UrlString.Complete,
        ): Asset
    }

    @Immutable
    sealed interface TeaserAssetType {
        data object Article: TeaserAssetType

        /**
         * The only teaser type that carries data, a set of ContentPaywall values; Article and
         * Gallery are singletons.
         */
        data class Video(
            val paywall: Set<ContentPaywall>,
        ): TeaserAssetType

        data object Gallery: TeaserAssetType
    }


    companion object {
        /**
         * Built once, when the companion is first used, so its UUIDs are random for each process
         * but fixed after that. Entries appear in the order comment, quote, sponsor banner, social
         * embed.
         */
        val dummy = EventtickerState(
            id = UUID.randomUUID(),
            title = "Title sjöj oiushf soih soiufhso hoishpü ci shdüocihds üoih",
            introduction = "Introduction",
            events = Response.Success(
                value = listOf(
                    Event.Comment.dummy,
                    Event.Quote.dummy,
                    Event.SponsorBanner.dummy,
                    Event.SocialEmbed.dummy,
                ).map {
                    Entry(
                        id = UUID.randomUUID(),
                        event = it
                    )
                }
            )
        )
    }
}
