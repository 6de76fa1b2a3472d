/*
 * Defines a closed set of event values, each carrying only the data for one navigation,
 * permission, paywall, media, tracking or sign-in request; because the interface is sealed, a
 * `when` over these events can be exhaustive without an else branch.
 */
package com.jalnenix.compose.myfcbayern

import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Link
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.GalleryId
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.teaser.TeaserState

sealed interface MyDradaTecPresenterEvent {

    data class StringLink(val link: String) : MyDradaTecPresenterEvent

    data class NavigateToAppService(val menuId: String) : MyDradaTecPresenterEvent

    data class NavigateToVideoDetailScreen(
        val teaser: TeaserState.Video,
    ) : MyDradaTecPresenterEvent

    data class NavigateToContentListScreen(
        val title: String,
        val searchId: SearchId,
        val displayFormat: DisplayFormat,
    ) : MyDradaTecPresenterEvent

    /**
     * The callbacks let this event carry its own continuation; onFailure may be null and
     * showCellularAlert defaults to false. Lambda fields compare by reference, so two otherwise
     * identical events are unequal.
     */
    data class CheckPermissions(
        val metadata: VideoMetadata,
        val onSuccess: () -> Unit,
        val onFailure: (() -> Unit)? = null,
        val showCellularAlert: Boolean = false,
    ) : MyDradaTecPresenterEvent

    /**
     * Unlike CheckPermissions, both outcome callbacks are required here.
     */
    data class CheckPaywall(
        val paywall: Set<ContentPaywall>,
        val onSuccess: () -> Unit,
        val onFailure: () -> Unit,
    ) : MyDradaTecPresenterEvent

    data class LinkOut(
        val links: List<Link>,
    ) : MyDradaTecPresenterEvent

    data class ShowGallery(
        val galleryId: GalleryId,
    ) : MyDradaTecPresenterEvent

    data class ShowImage(
        val imageSource: ImageSource,
    ) : MyDradaTecPresenterEvent

    data class DownloadImage(
        val url: UrlString.Complete,
    ) : MyDradaTecPresenterEvent

    /**
     * Keys and values are untyped, so consumers must cast whatever they read.
     */
    data class TrackEvent(
        val eventName: String,
        val data: Map<*, *>,
    ) : MyDradaTecPresenterEvent

    data class OpenFullscreenVideo(val video: TeaserState.Video) : MyDradaTecPresenterEvent

    data class UpdateMyServicesData(val menu: BootstrapMenu) : MyDradaTecPresenterEvent

    /**
     * A data object has exactly one instance and carries no fields.
     */
    data object ClickSso : MyDradaTecPresenterEvent
}
