package com.jalnenix.compose.fcbtv.screen.contentlist

import android.content.Context

import com.jalnenix.compose.showCellularAlert
import com.jalnenix.compose.fcbtv.screen.stage.execute
import com.jalnenix.fcb.model.bootstrap.Bootstrap

import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.wallet.downloadToDownloads

private fun handlePresenterEvents(
  context: Context,
  bootstrap: Bootstrap,
  presenter: TvContentListContract.Presenter,
  event: TvContentListPresenterEvent,
) {
  when (event) {
    is TvContentListPresenterEvent.LinkOut -> event.links.execute(presenter, bootstrap)
    is TvContentListPresenterEvent.CheckPermissions -> {
      // Copied to a local so the null check below smart-casts it to a non-null function.
      val onFailure = event.onFailure
      // With no failure handler, the checkSub overload without onFailure is used; otherwise the
      // handler is forwarded.
      if (onFailure == null) {
        presenter.checkSub(event.metadata, context) {
          // With showCellularAlert set, onSuccess becomes the alert's proceed action instead of
          // running at once.
          if (event.showCellularAlert) showCellularAlert(context = context, onProceed = event.onSuccess)
          else event.onSuccess()
        }
      } else {
        presenter.checkSub(
          metadata = event.metadata,
          context = context,
          onSuccess = {
            if (event.showCellularAlert) showCellularAlert(context = context, onProceed = event.onSuccess)
            else event.onSuccess()
          },
          onFailure = { onFailure() },
        )
      }
    }
    is TvContentListPresenterEvent.NavigateToVideoDetailScreen ->
      presenter.onNavigateToTvVideoDetailScreen(event.teaser)
    is TvContentListPresenterEvent.ShowGallery ->
      presenter.showImageDetail(ImageDetailArgs.Gallery.of(event.galleryId))
    is TvContentListPresenterEvent.DownloadImage -> context.downloadToDownloads(event.url.raw)
  }
}
