/*
 * Models one history entry as a subject, a title and a non-empty sequence of spine items. Each
 * spine item is either one content block or a group that pairs a left and a right block. A content
 * block wraps the state of one of six block kinds, and the sealed interfaces let callers match
 * every case exhaustively.
 */
package de.dradatec.miasanmia.ui.contentblocks.history

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.ui.contentblocks.image.ImageState
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextState
import de.dradatec.miasanmia.ui.contentblocks.membershowcase.MemberShowcaseState
import de.dradatec.miasanmia.ui.contentblocks.singleteaser.SingleTeaserState
import de.dradatec.miasanmia.ui.contentblocks.socialembed.SocialEmbedState
import de.dradatec.miasanmia.ui.contentblocks.video.VideoState
import java.util.UUID

@Immutable
data class HistoryEntry(
    val id: UUID,
    val subject: String,
    val title: String,
    val blocks: NonEmpty<Spine>,
) {
    @Immutable
    sealed interface Spine {
        /**
         * A group carries its own id next to its two blocks, so two groups with equal blocks still
         * compare unequal when their ids differ.
         */
        data class Group(
            val id: UUID,
            val left: ContentBlock,
            val right: ContentBlock,
        ) : Spine

        data class Single(
            val leaf: ContentBlock,
        ) : Spine
    }

    /**
     * Each case wraps exactly one state object, and adding a case forces every exhaustive when
     * over ContentBlock to handle it.
     */
    @Immutable
    sealed interface ContentBlock {
        @Immutable
        data class MarkdownText(
            val markdownText: MarkdownTextState,
        ) : ContentBlock

        @Immutable
        data class Image(
            val image: ImageState,
        ) : ContentBlock

        @Immutable
        data class Video(
            val video: VideoState,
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
        data class MemberShowcase(
            val memberShowcase: MemberShowcaseState,
        ) : ContentBlock
    }
}
