/*
 * Defines the closed set of events a TV video detail presenter emits: navigation targets, a
 * permission check, and link sharing; being sealed, a `when` over it can be exhaustive.
 */
package com.jalnenix.compose.fcbtv.screen.videodetail

import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.teaser.TeaserState

sealed interface TvVideoDetailPresenterEvent {
    data class NavigateToContentListScreen(
        val title: String,
        val searchId: SearchId,
        val displayFormat: DisplayFormat,
    ) : TvVideoDetailPresenterEvent

    data class NavigateToVideoDetailScreen(val teaser: TeaserState.Video) : TvVideoDetailPresenterEvent

    /**
     * Carries its own callbacks; when omitted, onFailure stays null and showCellularAlert false.
     */
    data class CheckPermissions(
        val metadata: VideoMetadata,
        val onSuccess: () -> Unit,
        val onFailure: (() -> Unit)? = null,
        val showCellularAlert: Boolean = false,
    ) : TvVideoDetailPresenterEvent

    data class ShareLink(val url: UrlString) : TvVideoDetailPresenterEvent
}
