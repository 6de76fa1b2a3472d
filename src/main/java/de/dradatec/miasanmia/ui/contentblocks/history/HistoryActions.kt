/*
 * Bundles the callbacks that a history block passes to the content blocks nested inside it. Image,
 * markdown text, member showcase and social embed blocks each share one actions object. Teaser and
 * video actions are built per UInt key by factory functions. The empty companion value fills every
 * slot with that type's own empty value.
 */
package de.dradatec.miasanmia.ui.contentblocks.history

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.ui.contentblocks.image.ImageActions
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextActions
import de.dradatec.miasanmia.ui.contentblocks.membershowcase.MemberShowcaseActions
import de.dradatec.miasanmia.ui.contentblocks.singleteaser.SingleTeaserActions
import de.dradatec.miasanmia.ui.contentblocks.socialembed.SocialEmbedActions
import de.dradatec.miasanmia.ui.contentblocks.video.VideoContentBlockActions

@Immutable
data class HistoryActions(
    val image: ImageActions,
    val markdownText: MarkdownTextActions,
    val memberShowcase: MemberShowcaseActions,
    val socialEmbed: SocialEmbedActions,
    val singleTeaser: (UInt) -> SingleTeaserActions,
    val video: (UInt) -> VideoContentBlockActions,
) {
    companion object {
        /**
         * Both factories ignore their UInt argument and return the same empty value for any key.
         */
        val empty = HistoryActions(
            image = ImageActions.empty,
            markdownText = MarkdownTextActions.empty,
            memberShowcase = MemberShowcaseActions.empty,
            socialEmbed = SocialEmbedActions.empty,
            singleTeaser = { SingleTeaserActions.empty },
            video = { VideoContentBlockActions.empty },
        )
    }
}
