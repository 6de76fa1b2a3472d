/*
 * Describes a content block group as immutable UI state: an id, an optional subject and title, and
 * exactly two blocks held as left and right. Each block is one ContentBlock variant wrapping one
 * block kind's state, so a `when` over it can be exhaustive.
 */
package de.dradatec.miasanmia.rebrush.contentblocks.contentblockgroup

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.ui.contentblocks.image.ImageState
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextState
import de.dradatec.miasanmia.ui.contentblocks.membershowcase.MemberShowcaseState
import de.dradatec.miasanmia.ui.contentblocks.singleteaser.SingleTeaserState
import de.dradatec.miasanmia.ui.contentblocks.video.VideoState
import java.util.UUID

@Immutable
data class ContentBlockGroupState(
    val id: UUID,
    val subject: String?,
    val title: String?,
    val left : ContentBlock,
    val right : ContentBlock
) {

    /**
     * Sealed, so only the five wrappers below can be blocks of a group.
     */
    @Immutable
    sealed interface ContentBlock{
        @Immutable
        data class SingleTeaser(val teaser: SingleTeaserState): ContentBlock
        @Immutable
        data class MarkdownText(val text: MarkdownTextState): ContentBlock
        @Immutable
        data class Image(val image: ImageState): ContentBlock
        @Immutable
        data class Video(val video: VideoState): ContentBlock
        @Immutable
        data class MemberShowcase(val member: MemberShowcaseState): ContentBlock
    }
    companion object{
        /**
         * Sample group with fresh random ids; as a companion val the ids are drawn once and shared
         * by every use.
         */
        val dummy = ContentBlockGroupState(
            id = UUID.randomUUID(),
            subject = "Subject",
            title = "Title",
            left = ContentBlock.MarkdownText(MarkdownTextState.dummy.copy(id = UUID.randomUUID())),
            right = ContentBlock.Image(ImageState.empty.copy(id=UUID.randomUUID()))
        )
    }
}
