package com.jalnenix.compose.fcbtv.screen.videodetail

import android.content.Context

import com.jalnenix.compose.showCellularAlert
import com.jalnenix.fcb.R
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.utils.IntentsUtils

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme

private fun handlePresenterEvents(
    context: Context,
    presenter: TvVideoDetailContract.Presenter,
    bootstrap: Bootstrap,
    localization: Localization,
    event: TvVideoDetailPresenterEvent,
) {
    when (event) {
        is TvVideoDetailPresenterEvent.CheckPermissions -> {
            // Copied to a local so it smart-casts to non-null in the else branch.
            val onFailure = event.onFailure
            // Without onFailure, checkSub gets only the success callback; otherwise the failure
            // callback is passed as well.
            if (onFailure == null) {
                presenter.checkSub(event.metadata, context) {
                    // When flagged, onSuccess runs only through the cellular alert instead of
                    // directly.
                    if (event.showCellularAlert) {
                        context.showCellularAlert(event.onSuccess)
                    } else {
                        event.onSuccess()
                    }
                }
            } else {
                presenter.checkSub(
                    event.metadata,
                    context,
                    {
                        if (event.showCellularAlert) {
                            context.showCellularAlert(event.onSuccess)
                        } else {
                            event.onSuccess()
                        }
                    },
                    { onFailure() },
                )
            }
        }

        is TvVideoDetailPresenterEvent.NavigateToVideoDetailScreen -> presenter.onNavigateToTvVideoDetailScreen(
            teaserViewModel = event.teaser,
        )

        is TvVideoDetailPresenterEvent.NavigateToContentListScreen -> presenter.onNavigateToTvContentListScreen(
            headlineTitle = event.title,
            preferredColorTheme = ColorTheme.DarkMode,
            associatedEntityPartnerUuid = event.searchId,
            teasersDisplayFormat = event.displayFormat,
            menuItemId = R.id.fcb_bayern_tv_menu_item,
        )

        is TvVideoDetailPresenterEvent.ShareLink -> shareLink(
            context = context,
            bootstrap = bootstrap,
            localization = localization,
            url = event.url,
        )
    }
}

private fun shareLink(context: Context, bootstrap: Bootstrap, localization: Localization, url: UrlString) {
    // Complete URLs are shared as is. File paths are appended to the feed base URL with {locale}
    // set to the current language code, and the path's first character is dropped. For example,
    // base ".../{locale}/" with "de" and path "/videos/1" gives ".../de/videos/1".
    val link = when (url) {
        is UrlString.Complete -> url.raw

        is UrlString.FilePath -> bootstrap.feeds.baseUrl
            .replace(oldValue = "{locale}", newValue = FcbLocalization.language.languageCode) + url.path.drop(1)
    }

    // The share sheet title comes from localized text.
    val title: String = localization.getValue(R.string.share_video_link_key)

    IntentsUtils.shareText(context, link, title)
}
