/*
 * Requests the TV list screen raises; TvContentListFragment's handlePresenterEvents gives each one
 * to the presenter or the context.
 */
package com.jalnenix.compose.fcbtv.screen.contentlist

import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.GalleryId
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.teaser.TeaserState

sealed interface TvContentListPresenterEvent {
  data class LinkOut(val links: List<Link>) : TvContentListPresenterEvent

  /**
   * With onFailure null, only a success path reaches checkSub; showCellularAlert true routes
   * onSuccess through the cellular alert first.
   */
  data class CheckPermissions(
    val metadata: VideoMetadata,
    val onSuccess: () -> Unit,
    val onFailure: (() -> Unit)? = null,
    val showCellularAlert: Boolean = false,
  ) : TvContentListPresenterEvent

  data class NavigateToVideoDetailScreen(val teaser: TeaserState.Video) :
    TvContentListPresenterEvent

  data class ShowGallery(val galleryId: GalleryId) :
    TvContentListPresenterEvent

  data class DownloadImage(val url: UrlString.Complete) : TvContentListPresenterEvent
}
