/*
 * Declares the closed set of events an info-page presenter can emit, each carrying only the data
 * or callbacks its handler needs, so a when over them can be exhaustive without an else branch.
 */
package com.jalnenix.compose.myfcbayern.infopage

import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.GalleryId
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.teaser.TeaserState

sealed interface InfoPagePresenterEvent {

    /**
     * Events without data are data objects, so each is a single instance and compares equal to
     * itself wherever it is emitted.
     */
    data object Close : InfoPagePresenterEvent

    data class NavigateToAppService(val menuId: String) : InfoPagePresenterEvent

    data object ClickLogin : InfoPagePresenterEvent

    data class ClickRegister(
        val url: String,
    ) : InfoPagePresenterEvent

    data class NavigateToContentListScreen(
        val title: String,
        val searchId: SearchId,
        val displayFormat: DisplayFormat,
    ) : InfoPagePresenterEvent

    data class NavigateToVideoDetailScreen(val teaser: TeaserState.Video) : InfoPagePresenterEvent

    data class ShowGallery(val galleryId: GalleryId) : InfoPagePresenterEvent

    data class StringLink(val link: String) : InfoPagePresenterEvent

    /**
     * Carries a list rather than one link, unlike StringLink; the type does not rule out an empty
     * list.
     */
    data class LinkOut(val links: List<String>) : InfoPagePresenterEvent

    data class ShowImage(val image: ImageSource) : InfoPagePresenterEvent

    /**
     * Map values are typed Any, so one event can mix strings, numbers and other objects.
     */
    data class TrackEvent(val eventName: String, val data: Map<String, Any>) : InfoPagePresenterEvent

    /**
     * The outcome is left to the handler, which calls onSuccess or onFailure; since lambdas
     * compare by reference, two events with equal paywall sets but different callbacks are
     * unequal.
     */
    data class CheckPaywall(
        val paywall: Set<ContentPaywall>,
        val onSuccess: () -> Unit,
        val onFailure: () -> Unit,
    ) : InfoPagePresenterEvent

    /**
     * onFailure is optional; showCellularAlert defaults to false.
     */
    data class CheckPermissions(
        val metadata: VideoMetadata,
        val onSuccess: () -> Unit,
        val onFailure: (() -> Unit)? = null,
        val showCellularAlert: Boolean = false,
    ) : InfoPagePresenterEvent

    data class OpenFullscreenVideo(val video: TeaserState.Video) : InfoPagePresenterEvent

    data class DownloadImage(val url: UrlString.Complete) : InfoPagePresenterEvent
}
