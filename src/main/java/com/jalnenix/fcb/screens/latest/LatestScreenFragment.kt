package com.jalnenix.fcb.screens.latest

import android.content.Context
import com.jalnenix.compose.myfcbayern.execute2
import com.jalnenix.compose.showCellularAlert
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.wallet.downloadToDownloads

fun handlePresenterEvents(
    context: Context,
    presenter: LatestScreenContract.Presenter,
    bootstrap: Bootstrap,
    event: LatestScreenPresenterEvent
) {
    when (event) {
        is LatestScreenPresenterEvent.CheckPermissions -> {
            val onFailure = event.onFailure
            // Both branches wrap onSuccess the same way. They differ only in whether checkSub also
            // gets a failure callback.
            if (onFailure == null) {
                presenter.checkSub(event.metadata, context) {
                    // With showCellularAlert set, onSuccess is passed to the alert rather than
                    // called here.
                    if (event.showCellularAlert) {
                        context.showCellularAlert(event.onSuccess)
                    } else {
                        event.onSuccess()
                    }
                }
            } else {
                presenter.checkSub(event.metadata, context, {
                    if (event.showCellularAlert) {
                        context.showCellularAlert(event.onSuccess)
                    } else {
                        event.onSuccess()
                    }
                }
                ) { onFailure() }
            }
        }
        is LatestScreenPresenterEvent.NavigateToVideoDetailScreen -> presenter.onNavigateToTvVideoDetailScreen(event.teaser)
        is LatestScreenPresenterEvent.OpenFullscreenVideo -> presenter.onOpenFullScreenVideo(event.metadata, bootstrap.kaltura)
        is LatestScreenPresenterEvent.ShowGallery -> presenter.showImageDetail(ImageDetailArgs.Gallery.of(event.galleryId))
        is LatestScreenPresenterEvent.DownloadImage -> context.downloadToDownloads(event.url.raw)
        is LatestScreenPresenterEvent.LinkOut -> event.links.execute2(presenter, bootstrap)
        is LatestScreenPresenterEvent.StringLink -> presenter.onStringLinkClicked(event.link)
    }
}
