/*
 * Bundles the action handlers for every block kind a content block group can contain, so one
 * object can be passed down to all its blocks. Image, markdown text and member showcase share one
 * handler set each. Teasers and videos get theirs per item through an index.
 */
package de.dradatec.miasanmia.article.contentblocks.contentblockgroup

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.ui.contentblocks.image.ImageActions
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextActions
import de.dradatec.miasanmia.ui.contentblocks.membershowcase.MemberShowcaseActions
import de.dradatec.miasanmia.ui.contentblocks.singleteaser.SingleTeaserActions
import de.dradatec.miasanmia.ui.contentblocks.video.VideoContentBlockActions

import kotlin.UInt

/**
 * Equality as a data class compares the two lambda fields by reference, so two separately built
 * instances with the same handlers are not equal.
 */
@Immutable
data class ContentBlockGroupActions(
    val image: ImageActions,
    val markdownText: MarkdownTextActions,
    val memberShowcase: MemberShowcaseActions,
    val teaser: (teaserIndex: UInt) -> SingleTeaserActions,
    val video: (videoIndex: UInt) -> VideoContentBlockActions
) {
    /**
     * Handlers that do nothing, for previews or callers without behaviour.
     */
    companion object {
        /**
         * Any teaser or video index, e.g. 0u or 7u, maps to the same empty action set.
         */
        val empty: ContentBlockGroupActions = ContentBlockGroupActions(
            image = ImageActions.empty,
            markdownText = MarkdownTextActions.empty,
            memberShowcase = MemberShowcaseActions.empty,
            teaser = { _ -> SingleTeaserActions.empty },
            video = { _ -> VideoContentBlockActions.empty}

        )
    }
}
