/*
 * A closed set of event cases, each carrying only its payload. Because the interface is sealed, a
 * `when` over it can be exhaustive, so adding a case forces every such `when` to handle it.
 */
package com.jalnenix.fcb.screens.latest

import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.GalleryId
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.teaser.TeaserState

sealed interface LatestScreenPresenterEvent {
    data class OpenFullscreenVideo(
        val metadata: VideoMetadata,
    )  : LatestScreenPresenterEvent
    data class NavigateToVideoDetailScreen(
        val teaser: TeaserState.Video,
    ) : LatestScreenPresenterEvent
    data class ShowGallery(
        val galleryId: GalleryId,
    ) : LatestScreenPresenterEvent
    data class LinkOut(
        val links: List<Link>,
    ) : LatestScreenPresenterEvent
    data class DownloadImage(
        val url: UrlString.Complete
    ) : LatestScreenPresenterEvent
    /**
     * onFailure may be left null and showCellularAlert defaults to false. Data-class equality
     * compares the lambda fields by reference.
     */
    data class CheckPermissions(
        val metadata: VideoMetadata,
        val onSuccess: () -> Unit,
        val onFailure: (() -> Unit)? = null,
        val showCellularAlert: Boolean = false,
    ) : LatestScreenPresenterEvent
    /**
     * Holds a raw String, unlike LinkOut's typed Link list.
     */
    data class StringLink(val link: String) : LatestScreenPresenterEvent
}
