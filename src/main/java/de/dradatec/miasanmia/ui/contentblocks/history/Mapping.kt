/*
 * Turns GraphQL history fragments into HistoryState for the UI, dropping whatever cannot be mapped
 * instead of failing. A history needs a parseable UUID and at least one entry. An entry needs at
 * least one spine. A spine is either one block or a two-block group, and each block is matched by
 * trying the fragment variants in turn.
 */
package de.dradatec.miasanmia.ui.contentblocks.history

import de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment
import de.dradatec.graphql.fragments.fragment.FanappHistoryFragment
import de.dradatec.miasanmia.fanapp.fragment.HistoryFragment
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.toNonEmptyOrNull
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.contentblocks.image.toImageState
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.toMarkdownTextState
import de.dradatec.miasanmia.ui.contentblocks.membershowcase.toMemberShowcaseState
import de.dradatec.miasanmia.ui.contentblocks.singleteaser.toSingleTeaserState
import de.dradatec.miasanmia.ui.contentblocks.socialembed.toSocialEmbedState
import de.dradatec.miasanmia.ui.contentblocks.video.toVideoState
import java.util.UUID
import java.util.concurrent.CancellationException

// Parses the id, rethrowing cancellations and errors; any other failure yields null.
private fun parseUuidOrNull(value: String?): UUID? {
    // A null or malformed value makes UUID.fromString throw, for example NullPointerException or
    // IllegalArgumentException, which ends in the last branch.
    val tried: Try<UUID?, Throwable> = try {
        Ok(UUID.fromString(value))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Error) {
        throw e
    } catch (e: Throwable) {
        Err(e)
    }
    return tried.unwrapOr(null)
}

/**
 * A bad id, or no entry surviving mapping, drops the whole history; an empty title becomes null.
 */
fun FanappHistoryFragment.toHistoryState(): HistoryState? {
    return HistoryState(
        id = parseUuidOrNull(id) ?: return null,
        title = title?.takeIf { it.isNotEmpty() },
        entries = entries.mapNotNull { it.toHistoryEntry() }.toNonEmptyOrNull() ?: return null,
    )
}

/**
 * Each mapping gives the entry a fresh random id, so ids differ between loads. A null header
 * becomes an empty subject.
 */
private fun FanappHistoryFragment.Entry.toHistoryEntry(): HistoryEntry? {
    return HistoryEntry(
        UUID.randomUUID(),
        subject = header ?: "",
        title = title,
        blocks = content.mapNotNull {
            when (val content = it.onContentBlockGroup) {
                null -> HistoryEntry.Spine.Single(it.fanappHistoryContentFragment.toBlock() ?: return@mapNotNull null)
                else -> {
                    val groupId = parseUuidOrNull(content.id) ?: return@mapNotNull null
                    // Only the first two blocks of a group are considered, and both must map. For
                    // a group of three where the second block fails, take(2) plus mapNotNull
                    // leaves one block, so the group is dropped even though the third block is
                    // fine.
                    content.contentBlocks.take(2).mapNotNull { it.fanappHistoryContentFragment?.toBlock() }.takeIf { it.size == 2 }
                        ?.let { (first, second) -> HistoryEntry.Spine.Group(groupId, first, second) }
                }
            }
        }.toNonEmptyOrNull() ?: return null,
    )
}

/**
 * The first variant that is present and converts wins. All four social variants become
 * SocialEmbed, and the result is null when none match.
 */
private fun FanappHistoryContentFragment.toBlock(): HistoryEntry.ContentBlock? =
    onImage?.fanappContentImage?.toImageState()?.let { HistoryEntry.ContentBlock.Image(it) }
        ?: onMarkdownText?.fanappMarkdownTextFragment?.toMarkdownTextState()?.let { HistoryEntry.ContentBlock.MarkdownText(it) }
        ?: onMemberShowcase?.fanappMemberShowcaseFragment?.toMemberShowcaseState()?.let { HistoryEntry.ContentBlock.MemberShowcase(it) }
        ?: onSingleTeaser?.fanappSingleTeaserFragment?.toSingleTeaserState()?.let { HistoryEntry.ContentBlock.SingleTeaser(it) }
        ?: onVideo?.fanappVideoContentBlockFragment?.toVideoState()?.let { HistoryEntry.ContentBlock.Video(it) }
        ?: onInstagram?.fanappInstagramFragment?.toSocialEmbedState()?.let { HistoryEntry.ContentBlock.SocialEmbed(it) }
        ?: onFacebook?.fanappFacebookFragment?.toSocialEmbedState()?.let { HistoryEntry.ContentBlock.SocialEmbed(it) }
        ?: onTwitter?.fanappTwitterFragment?.toSocialEmbedState()?.let { HistoryEntry.ContentBlock.SocialEmbed(it) }
        ?: onYouTube?.fanappYoutubeFragment?.toSocialEmbedState()?.let { HistoryEntry.ContentBlock.SocialEmbed(it) }

/**
 * Same steps as the other overload, except the title is kept as given, even when empty.
 */
fun HistoryFragment.toHistoryState(): HistoryState? {
    return HistoryState(
        id = parseUuidOrNull(id) ?: return null,
        title = title,
        entries = entries.mapNotNull { it.toHistoryEntry() }.toNonEmptyOrNull() ?: return null,
    )
}

private fun HistoryFragment.Entry.toHistoryEntry(): HistoryEntry? = when {
    else -> null
}
