/*
 * Holds the immutable model of one article: general metadata, an optional hero, and an ordered
 * list of typed content blocks. Hero and ContentBlock are sealed, so a `when` over them must
 * handle every variant, and adding a variant breaks such call sites until they are updated. Each
 * variant only wraps one state object from a content block package and adds no logic of its own.
 * The companion supplies a blank `empty` value and a filled `dummy` value built from other dummy
 * and empty states.
 */
package de.dradatec.miasanmia.article

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.article.contentblocks.contentblockgroup.ContentBlockGroupState
import de.dradatec.miasanmia.article.hero.image.ImageHeroState
import de.dradatec.miasanmia.article.hero.video.VideoHeroState
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.ui.contentblocks.accordion.AccordionState
import de.dradatec.miasanmia.ui.contentblocks.appsponsorbanner.AppSponsorBannerState
import de.dradatec.miasanmia.ui.contentblocks.eventticker.EventtickerState
import de.dradatec.miasanmia.ui.contentblocks.factboxtable.FactBoxTableState
import de.dradatec.miasanmia.ui.contentblocks.gallery.GalleryState
import de.dradatec.miasanmia.ui.contentblocks.history.HistoryState
import de.dradatec.miasanmia.ui.contentblocks.image.ImageState
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextState
import de.dradatec.miasanmia.ui.contentblocks.matchfacts.MatchFactsState
import de.dradatec.miasanmia.ui.contentblocks.quote.QuoteState
import de.dradatec.miasanmia.ui.contentblocks.scriptlet.ScriptletState
import de.dradatec.miasanmia.ui.contentblocks.singleteaser.SingleTeaserState
import de.dradatec.miasanmia.ui.contentblocks.socialembed.SocialEmbedState
import de.dradatec.miasanmia.ui.contentblocks.sweepstake.SweepstakeState
import de.dradatec.miasanmia.ui.contentblocks.video.VideoState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID

@Immutable
data class ArticleContent(
    val general: General,
    val hero: Hero?,
    val contentBlocks: ImmutableList<ContentBlock>,
) {
    /**
     * Only `channelId`, `path` and `title` are required; the other fields are nullable and may be
     * absent.
     */
    @Immutable
    data class General(
        val channelId: ChannelId,
        val path: String,
        val subtitle: String?,
        val title: String,
        val author: String?,
        val publicationDate: OffsetDateTime?,
        val shareLink: UrlString.FilePath?
    ) {
        companion object {
            /**
             * `author` is "" and `publicationDate` is `OffsetDateTime.MIN` rather than null, so a
             * null check on either field does not treat this value as missing; only `subtitle` is
             * null.
             */
            val empty = General(
                channelId = ChannelId.empty,
                path = "",
                subtitle = null,
                title = "",
                author = "",
                publicationDate = OffsetDateTime.MIN,
                shareLink = UrlString.FilePath.empty
            )
        }
    }

    /**
     * A nullable `hero` on ArticleContent means the article has no hero; otherwise it is either an
     * image or a video.
     */
    @Immutable
    sealed interface Hero {
        @Immutable
        data class Image(
            val image: ImageHeroState
        ) : Hero

        @Immutable
        data class Video(
            val video: VideoHeroState
        ) : Hero
    }

    /**
     * Each of the 16 variants wraps exactly one state object. Data class equality means two blocks
     * of the same variant with equal states compare equal.
     */
    @Immutable
    sealed interface ContentBlock {
        @Immutable
        data class MarkdownText(
            val markdownText: MarkdownTextState
        ) : ContentBlock

        @Immutable
        data class Video(
            val video: VideoState
        ) : ContentBlock

        @Immutable
        data class EventTicker(
            val eventticker: EventtickerState
        ) : ContentBlock

        @Immutable
        data class Image(
            val image: ImageState
        ) : ContentBlock

        @Immutable
        data class Quote(
            val quote: QuoteState
        ) : ContentBlock

        @Immutable
        data class SocialEmbed(
            val socialEmbed: SocialEmbedState
        ) : ContentBlock

        @Immutable
        data class SingleTeaser(
            val singleTeaser: SingleTeaserState
        ) : ContentBlock

        @Immutable
        data class AppSponsorBanner(
            val appSponsorBanner: AppSponsorBannerState
        ) : ContentBlock

        @Immutable
        data class SweepStake(
            val sweepstake: SweepstakeState
        ) : ContentBlock

        @Immutable
        data class FactBox(
            val factBoxTable: FactBoxTableState
        ) : ContentBlock

        @Immutable
        data class Accordion(
            val accordion: AccordionState
        ) : ContentBlock

        @Immutable
        data class Scriptlet(
            val scriptlet: ScriptletState
        ) : ContentBlock

        @Immutable
        data class MatchFacts(
            val matchFacts: MatchFactsState
        ) : ContentBlock

        @Immutable
        data class Gallery(
            val gallery: GalleryState
        ) : ContentBlock

        @Immutable
        data class History(
            val history: HistoryState
        ) : ContentBlock

        /**
         * Wraps a `ContentBlockGroupState` from the article package, unlike the other states,
         * which come from `ui.contentblocks`.
         */
        @Immutable
        data class ContentBlockGroup(
            val contentBlockGroup: ContentBlockGroupState
        ) : ContentBlock
    }

    companion object {
        /**
         * Uses `General.empty`, no hero and an empty block list.
         */
        val empty = ArticleContent(General.empty, null, persistentListOf())

        /**
         * `dummy` is a companion `val`, so it is built once when the companion is first used, and
         * its random UUIDs then stay fixed for the rest of the process.
         */
        val dummy = ArticleContent(
            general = General(
                channelId = getFcbChannelId(Language.German),
                path = "",
                subtitle = "Subtitle",
                title = "Title",
                author = "Author",
                publicationDate = OffsetDateTime.of(2025, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC),
                shareLink = UrlString.FilePath("/de/news")
            ),
            hero = Hero.Video(VideoHeroState.dummy),
            contentBlocks = persistentListOf(
                ContentBlock.Image(ImageState.empty.copy(title = "Title")),
                ContentBlock.ContentBlockGroup(ContentBlockGroupState.dummy),
                ContentBlock.Quote(QuoteState.dummy),
                ContentBlock.Image(ImageState.empty.copy(id = UUID.randomUUID())),
                ContentBlock.Gallery(GalleryState.dummy),
                ContentBlock.Image(ImageState.empty.copy(id = UUID.randomUUID())),
                ContentBlock.Image(ImageState.empty.copy(id = UUID.randomUUID())),
                ContentBlock.Image(ImageState.empty.copy(id = UUID.randomUUID())),
                ContentBlock.Image(ImageState.empty.copy(id = UUID.randomUUID())),
            )
        )
    }
}
