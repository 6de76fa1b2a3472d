/*
 * Holds the immutable UI state for a group that pairs exactly two content blocks, each wrapping
 * one of five block kinds, under an optional subject and title; a companion sample value fills it
 * with placeholder content.
 */
package de.dradatec.miasanmia.article.contentblocks.contentblockgroup

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.ui.contentblocks.image.ImageState
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextState
import de.dradatec.miasanmia.ui.contentblocks.membershowcase.MemberShowcaseState
import de.dradatec.miasanmia.ui.contentblocks.singleteaser.SingleTeaserState
import de.dradatec.miasanmia.ui.contentblocks.video.VideoState
import java.util.UUID

@Immutable
data class ContentBlockGroupState(val id: UUID, val subject: String?, val title: String?, val left: ContentBlock, val right: ContentBlock) {
    @Immutable
    sealed interface ContentBlock {
        @Immutable data class Image(val image: ImageState) : ContentBlock
        @Immutable data class MarkdownText(val text: MarkdownTextState) : ContentBlock
        @Immutable data class MemberShowcase(val member: MemberShowcaseState) : ContentBlock
        @Immutable data class SingleTeaser(val teaser: SingleTeaserState) : ContentBlock
        @Immutable data class Video(val video: VideoState) : ContentBlock
    }

    companion object {
        /**
         * Built once when the companion initializes, with fresh random ids on its two blocks.
         */
        val dummy = ContentBlockGroupState(
            id = UUID.randomUUID(),
            subject = "Subject",
            title = "Title",
            left = ContentBlock.MarkdownText(MarkdownTextState.dummy.copy(id = UUID.randomUUID())),
            right = ContentBlock.Image(ImageState.empty.copy(id = UUID.randomUUID())),
        )
    }
}
