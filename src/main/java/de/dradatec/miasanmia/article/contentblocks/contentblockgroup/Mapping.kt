/*
 * Maps a GraphQL content block group fragment to ContentBlockGroupState, or to null when it lacks
 * two mappable blocks or a valid UUID id.
 */
package de.dradatec.miasanmia.article.contentblocks.contentblockgroup

import de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.contentblocks.image.toImageState
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.toMarkdownTextState
import de.dradatec.miasanmia.ui.contentblocks.membershowcase.toMemberShowcaseState
import de.dradatec.miasanmia.ui.contentblocks.singleteaser.toSingleTeaserState
import de.dradatec.miasanmia.ui.contentblocks.video.toVideoState
import java.util.UUID

fun FanappContentBlockGroupFragment.toContentBlockGroupState(): ContentBlockGroupState? {
    // Only the first two raw blocks count, so if one fails to map, the group is dropped rather
    // than falling back to a third.
    val blocks = contentBlocks.take(2).mapNotNull { it.toBlock() }
    if (blocks.size != 2) return null

    val (left, right) = blocks

    // A malformed id makes Try yield null here, which drops the whole group.
    val id = Try { UUID.fromString(this@toContentBlockGroupState.id) }.unwrapOr(null) ?: return null
    val subject = subtitle
    // An empty title is treated like a missing one.
    val title = this.title?.takeIf { it.isNotEmpty() }

    return ContentBlockGroupState(
        id = id,
        subject = subject,
        title = title,
        left = left,
        right = right
    )
}

private fun FanappContentBlockGroupFragment.ContentBlock.toBlock(): ContentBlockGroupState.ContentBlock? {
    // Each line returns early on the first kind that maps to a state; a kind that is present but
    // fails to map falls through to the next checks.
    onImage?.let { it.fanappContentImage.toImageState()?.let { return ContentBlockGroupState.ContentBlock.Image(it) } }
    onMarkdownText?.let { it.fanappMarkdownTextFragment.toMarkdownTextState()?.let { return ContentBlockGroupState.ContentBlock.MarkdownText(it) } }
    onMemberShowcase?.let { it.fanappMemberShowcaseFragment.toMemberShowcaseState()?.let { return ContentBlockGroupState.ContentBlock.MemberShowcase(it) } }
    onSingleTeaser?.let { it.fanappSingleTeaserFragment.toSingleTeaserState()?.let { return ContentBlockGroupState.ContentBlock.SingleTeaser(it) } }
    onVideo?.let { it.fanappVideoContentBlockFragment.toVideoState()?.let { return ContentBlockGroupState.ContentBlock.Video(it) } }

    return null
}
