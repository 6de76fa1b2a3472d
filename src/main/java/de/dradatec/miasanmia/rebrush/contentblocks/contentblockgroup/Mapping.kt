/*
 * Maps a content block group fragment into ContentBlockGroupState. Each fragment block becomes the
 * first variant that maps, and the group is built only when the first two blocks both map and the
 * id parses as a UUID; otherwise the result is null.
 */
package de.dradatec.miasanmia.rebrush.contentblocks.contentblockgroup

import de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment
import de.dradatec.miasanmia.ui.contentblocks.image.toImageState
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.toMarkdownTextState
import de.dradatec.miasanmia.ui.contentblocks.membershowcase.toMemberShowcaseState
import de.dradatec.miasanmia.ui.contentblocks.singleteaser.toSingleTeaserState
import de.dradatec.miasanmia.ui.contentblocks.video.toVideoState
import java.util.UUID
import java.util.concurrent.CancellationException

// Each variant is tried in order; a variant that fails to map falls through to the next one.
private fun FanappContentBlockGroupFragment.ContentBlock.toBlock(): ContentBlockGroupState.ContentBlock? =
    onImage?.let { it.fanappContentImage.toImageState() }
        ?.let(ContentBlockGroupState.ContentBlock::Image)
        ?: onMarkdownText?.let { it.fanappMarkdownTextFragment.toMarkdownTextState() }
            ?.let(ContentBlockGroupState.ContentBlock::MarkdownText)
        ?: onMemberShowcase?.let { it.fanappMemberShowcaseFragment.toMemberShowcaseState() }
            ?.let(ContentBlockGroupState.ContentBlock::MemberShowcase)
        ?: onSingleTeaser?.let { it.fanappSingleTeaserFragment.toSingleTeaserState() }
            ?.let(ContentBlockGroupState.ContentBlock::SingleTeaser)
        ?: onVideo?.let { it.fanappVideoContentBlockFragment.toVideoState() }
            ?.let(ContentBlockGroupState.ContentBlock::Video)

fun FanappContentBlockGroupFragment.toContentBlockGroupState(): ContentBlockGroupState? {
    // Only the first two blocks count: blocks [image, unmappable, video] give [image], so the
    // group is dropped rather than using the video.
    val contentBlocks =
        contentBlocks.take(2).mapNotNull { it.toBlock() }
    if(contentBlocks.size != 2){
        return null
    }

    val (left, right) = contentBlocks
    return ContentBlockGroupState(
        id = try {
            // An id that is not a UUID string throws IllegalArgumentException, which the last
            // catch turns into null and then a null result; cancellation and Error are rethrown
            // instead.
            UUID.fromString(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Error) {
            throw e
        } catch (e: Throwable) {
            null
        } ?: return null,
        subject = subtitle,
        title = title?.takeIf { it.isNotEmpty() },
        left = left,
        right = right
    )
}
