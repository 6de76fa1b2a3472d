/*
 * Closed set of one-off requests for the player profile screen, such as opening links, downloading
 * an image, opening a video, checking permissions, showing a gallery or starting single sign-on.
 * Because the interface is sealed, a when over it must handle every case listed here.
 */
package com.jalnenix.fcb.screens.playerprofile

import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.GalleryId
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.teaser.TeaserState

sealed interface PlayerProfilePresenterEvent {
    data class LinkOut(val links: List<Link>) : PlayerProfilePresenterEvent

    data class StringLink(val link: String) : PlayerProfilePresenterEvent

    data class DownloadImage(val url: UrlString.Complete) : PlayerProfilePresenterEvent

    data class NavigateToVideoDetailScreen(val teaser: TeaserState.Video) : PlayerProfilePresenterEvent

    /**
     * Carries callbacks for after the permission check. If onFailure is not given it stays null,
     * and showCellularAlert is false unless set.
     */
    data class CheckPermissions(
        val metadata: VideoMetadata,
        val onSuccess: () -> Unit,
        val onFailure: (() -> Unit)? = null,
        val showCellularAlert: Boolean = false
    ) : PlayerProfilePresenterEvent

    data class ShowGallery(val galleryId: GalleryId) : PlayerProfilePresenterEvent

    data object ClickSso : PlayerProfilePresenterEvent
}
