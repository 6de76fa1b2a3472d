/*
 * Describes, as a closed set of value types, the actions the TV stage screen can request:
 * permission and paywall checks that carry success and failure callbacks, a payload-free ClickSso,
 * fullscreen video, navigation, image showing and download, and links. Because the interface is
 * sealed, a when over these events can be exhaustive without an else branch.
 */
package com.jalnenix.compose.fcbtv.screen.stage

import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.teaser.TeaserState

internal sealed interface TvStagePresenterEvent {

    /**
     * onFailure defaults to null, so callers may omit it, unlike CheckPaywall, which requires both
     * callbacks; showCellularAlert defaults to false.
     */
    data class CheckPermissions(
        val metadata: VideoMetadata,
        val onSuccess: () -> Unit,
        val onFailure: (() -> Unit)? = null,
        val showCellularAlert: Boolean = false
    ) : TvStagePresenterEvent

    data class CheckPaywall(
        val paywall: Set<ContentPaywall>,
        val onSuccess: () -> Unit,
        val onFailure: () -> Unit
    ) : TvStagePresenterEvent

    data object ClickSso : TvStagePresenterEvent

    data class OpenFullscreenVideo(val video: TeaserState.Video) : TvStagePresenterEvent

    data class NavigateToContentListScreen(
        val title: String,
        val searchId: SearchId,
        val displayFormat: DisplayFormat
    ) : TvStagePresenterEvent

    data class NavigateToVideoDetailScreen(val teaser: TeaserState.Video) : TvStagePresenterEvent

    data class ShowImage(val image: ImageSource) : TvStagePresenterEvent

    data class DownloadImage(val url: UrlString.Complete) : TvStagePresenterEvent

    data class LinkOut(val links: List<Link>) : TvStagePresenterEvent

    data class StringLink(val link: String) : TvStagePresenterEvent
}
