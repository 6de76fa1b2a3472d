/*
 * Models one article as immutable values for Compose UI: header metadata, an optional hero that is
 * either an image or a video, and an ordered list of body blocks. Each hero and block variant
 * wraps one state object from its own package. Code that consumes an article can branch with an
 * exhaustive when over the two sealed interfaces. Adding a variant then makes every such when
 * expression fail to compile until the new case is handled. The companion supplies a blank
 * instance and a filled sample.
 */
package de.dradatec.miasanmia.rebrush

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.rebrush.contentblocks.contentblockgroup.ContentBlockGroupState
import de.dradatec.miasanmia.rebrush.hero.image.ImageHeroState
import de.dradatec.miasanmia.rebrush.hero.video.VideoHeroState
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.UrlString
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
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The Immutable annotation promises Compose that an instance never changes after construction.
 * Composables receiving an ArticleContent can then skip recomposition when the new value equals
 * the old one. ImmutableList lets the list type itself back that promise, where a plain List would
 * not.
 */
@Immutable
data class ArticleContent(
    val general: General,
    val hero: Hero?,
    val contentBlocks: ImmutableList<ContentBlock>,
) {
    /**
     * Header metadata in which only channelId and title are non-null, so consumers must handle the
     * remaining fields being absent.
     */
    @Immutable
    data class General(
        val channelId: ChannelId,
        val subtitle: String?,
        val title: String,
        val author: String?,
        val publicationDate: OffsetDateTime?,
        val shareLink: UrlString.FilePath?,
    ) {
        companion object {
            /**
             * Placeholder header. Subtitle is null, but author is an empty string rather than
             * null. publicationDate is OffsetDateTime.MIN instead of null, so code formatting the
             * date receives a real but extreme value rather than nothing.
             */
            val empty: General = General(
                channelId = ChannelId.empty,
                subtitle = null,
                title = "",
                author = "",
                publicationDate = OffsetDateTime.MIN,
                shareLink = UrlString.FilePath.empty,
            )
        }
    }

    /**
     * An article has at most one hero; ArticleContent.hero is null when there is none, otherwise
     * it is exactly one of these two variants.
     */
    @Immutable
    sealed interface Hero {
        @Immutable
        data class Image(
            val image: ImageHeroState,
        ) : Hero

        @Immutable
        data class Video(
            val video: VideoHeroState,
        ) : Hero
    }

    /**
     * Every variant carries exactly one state object and no other fields. Data class equality of a
     * block therefore reduces to equality of its wrapped state.
     */
    @Immutable
    sealed interface ContentBlock {
        @Immutable
        data class AppSponsorBanner(
            val appSponsorBanner: AppSponsorBannerState,
        ) : ContentBlock

        @Immutable
        data class ContentBlockGroup(
            val contentBlockGroup: ContentBlockGroupState,
        ) : ContentBlock

        @Immutable
        data class EventTicker(
            val eventticker: EventtickerState,
        ) : ContentBlock

        @Immutable
        data class FactBox(
            val factBoxTable: FactBoxTableState,
        ) : ContentBlock

        @Immutable
        data class Gallery(
            val gallery: GalleryState,
        ) : ContentBlock

        @Immutable
        data class History(
            val history: HistoryState,
        ) : ContentBlock

        @Immutable
        data class Image(
            val image: ImageState,
        ) : ContentBlock

        @Immutable
        data class MarkdownText(
            val markdownText: MarkdownTextState,
        ) : ContentBlock

        @Immutable
        data class MatchFacts(
            val matchFacts: MatchFactsState,
        ) : ContentBlock

        @Immutable
        data class Quote(
            val quote: QuoteState,
        ) : ContentBlock

        @Immutable
        data class Scriptlet(
            val scriptlet: ScriptletState,
        ) : ContentBlock

        @Immutable
        data class SingleTeaser(
            val singleTeaser: SingleTeaserState,
        ) : ContentBlock

        @Immutable
        data class SocialEmbed(
            val socialEmbed: SocialEmbedState,
        ) : ContentBlock

        @Immutable
        data class SweepStake(
            val sweepstake: SweepstakeState,
        ) : ContentBlock

        @Immutable
        data class Video(
            val video: VideoState,
        ) : ContentBlock

        @Immutable
        data class Accordion(
            val accordion: AccordionState,
        ) : ContentBlock
    }

    companion object {
        /**
         * Blank article built from General.empty, with no hero and an empty persistent list of
         * blocks.
         */
        val empty = ArticleContent(
            general = General.empty,
            hero = null,
            contentBlocks = persistentListOf(),
        )

        /**
         * Filled sample with a video hero and nine blocks, six of them images. As a companion val
         * it is built once, so the random ids below stay fixed for the life of the process. The
         * first image keeps the id from ImageState.empty and only changes its title. The other
         * five images each get a fresh random id, so no two image blocks compare equal.
         */
        val dummy = ArticleContent(
            general = General(
                channelId = getFcbChannelId(Language.German),
                subtitle = "Subtitle",
                title = "Title",
                author = "Author",
                publicationDate = OffsetDateTime.of(2025, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC),
                shareLink = UrlString.FilePath("/de/news"),
            ),
            hero = Hero.Video(
                video = VideoHeroState.dummy,
            ),
            contentBlocks = persistentListOf(
                ContentBlock.Image(image = ImageState.empty.copy(title = "Title")),
                ContentBlock.ContentBlockGroup(contentBlockGroup = ContentBlockGroupState.dummy),
                ContentBlock.Quote(quote = QuoteState.dummy),
                ContentBlock.Image(image = ImageState.empty.copy(id = UUID.randomUUID())),
                ContentBlock.Gallery(gallery = GalleryState.dummy),
                ContentBlock.Image(image = ImageState.empty.copy(id = UUID.randomUUID())),
                ContentBlock.Image(image = ImageState.empty.copy(id = UUID.randomUUID())),
                ContentBlock.Image(image = ImageState.empty.copy(id = UUID.randomUUID())),
                ContentBlock.Image(image = ImageState.empty.copy(id = UUID.randomUUID())),
            )
        )
    }
}
