/*
 * Models the closed set of requests an article screen can raise as a sealed interface, each
 * variant a data class carrying its payload, so a `when` over it can cover every case without an
 * else branch.
 */
package de.dradatec.miasanmia.article.views

import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.GalleryId
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.teaser.TeaserState

sealed interface ArticlePresenterEvent {
    data class DownloadImage(val url: UrlString.Complete) : ArticlePresenterEvent
    data class StringLink(val link: String) : ArticlePresenterEvent
    data class ShowImage(val imageSource: ImageSource, val title: String) : ArticlePresenterEvent

    /**
     * Equality compares the lambdas by reference, so two instances match only when they share the
     * same function objects; callers may omit onFailure (null) and the cellular alert (false).
     */
    data class CheckPermissions(
        val metadata: VideoMetadata,
        val onSuccess: () -> Unit,
        val onFailure: (() -> Unit)? = null,
        val showCellularAlert: Boolean = false,
    ) : ArticlePresenterEvent

    data class NavigateToVideoDetailScreen(val teaser: TeaserState.Video) : ArticlePresenterEvent
    data class ShowGallery(val galleryId: GalleryId) : ArticlePresenterEvent
    data class ShowPlayerProfile(val playerId: PlayerId) : ArticlePresenterEvent
    data class LinkOut(val links: List<Link>) : ArticlePresenterEvent
}
