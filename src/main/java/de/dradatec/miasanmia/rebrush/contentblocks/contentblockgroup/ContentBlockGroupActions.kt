/*
 * Bundles the callbacks that each kind of content block in a group needs, so a whole group can be
 * rendered from one object. Teaser and video actions are built on demand from a UInt argument,
 * while image, markdown and member showcase share one instance across the group.
 */
package de.dradatec.miasanmia.rebrush.contentblocks.contentblockgroup

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.ui.contentblocks.image.ImageActions
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextActions
import de.dradatec.miasanmia.ui.contentblocks.membershowcase.MemberShowcaseActions
import de.dradatec.miasanmia.ui.contentblocks.singleteaser.SingleTeaserActions
import de.dradatec.miasanmia.ui.contentblocks.video.VideoContentBlockActions

@Immutable
data class ContentBlockGroupActions(
    val image: ImageActions,
    val markdownText: MarkdownTextActions,
    val memberShowcase: MemberShowcaseActions,
    val teaser: (UInt) -> SingleTeaserActions,
    val video: (UInt) -> VideoContentBlockActions,
) {
    companion object {
        /**
         * A fallback built only from each type's empty value, whose lambdas ignore their UInt
         * argument.
         */
        val empty = ContentBlockGroupActions(
            image = ImageActions.empty,
            markdownText = MarkdownTextActions.empty,
            memberShowcase = MemberShowcaseActions.empty,
            teaser = { SingleTeaserActions.empty },
            video = { VideoContentBlockActions.empty },
        )
    }
}
