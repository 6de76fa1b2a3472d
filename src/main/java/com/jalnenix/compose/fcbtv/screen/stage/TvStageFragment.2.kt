package com.jalnenix.compose.fcbtv.screen.stage

import android.content.Context
import android.widget.ImageView
import com.jalnenix.compose.showCellularAlert
import com.jalnenix.compose.fcbtv.domain.asString
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract
import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.sso.overhaul.LoginState
import de.dradatec.miasanmia.tools.FanAppDeepLink
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.wallet.downloadToDownloads

internal fun ImageView.setSsoIcon(loginState: LoginState) = when (loginState) {
    LoginState.LoggedOut -> setImageResource(R.drawable.ic_sso_unlogged)
    is LoginState.LoggedIn -> setImageResource(R.drawable.ic_sso_logged)
}

internal fun handlePresenterEvents(
    context: Context,
    presenter: TvStageContract.Presenter,
    bootstrap: Bootstrap,
    event: TvStagePresenterEvent,
    tabsShortcut: ((String) -> Boolean)?
) {
    // Sealed type, so every new event needs a branch here.
    when (event) {
        TvStagePresenterEvent.ClickSso -> presenter.onSSOClicked()

        is TvStagePresenterEvent.CheckPermissions -> when (val onFailure = event.onFailure) {
            // The two branches differ only in whether onFailureAction is passed. With a null
            // onFailure, checkSub gets none.
            null -> presenter.checkSub(
                videoMetadata = event.metadata,
                context = context,
                onSuccessAction = {
                    if (event.showCellularAlert) showCellularAlert(context = context, onSuccess = event.onSuccess)
                    else event.onSuccess()
                }
            )
            else -> presenter.checkSub(
                videoMetadata = event.metadata,
                context = context,
                onSuccessAction = {
                    if (event.showCellularAlert) showCellularAlert(context = context, onSuccess = event.onSuccess)
                    else event.onSuccess()
                },
                onFailureAction = { onFailure() }
            )
        }

        is TvStagePresenterEvent.CheckPaywall -> presenter.checkPaywall(
            context = context,
            paywall = event.paywall,
            onSuccess = { event.onSuccess() },
            onFailure = { event.onFailure() }
        )

        is TvStagePresenterEvent.OpenFullscreenVideo -> presenter.onOpenFullScreenVideo(event.video, bootstrap.kaltura)

        is TvStagePresenterEvent.NavigateToContentListScreen -> presenter.onNavigateToTvContentListScreen(
            title = event.title,
            colorMode = ColorTheme.DarkMode,
            searchId = event.searchId,
            displayFormat = event.displayFormat,
            menuItemId = R.id.fcb_bayern_tv_menu_item
        )

        is TvStagePresenterEvent.NavigateToVideoDetailScreen -> presenter.onNavigateToTvVideoDetailScreen(event.teaser)

        is TvStagePresenterEvent.ShowImage -> presenter.showImageDetail(ImageDetailArgs.Images.of(event.image))

        is TvStagePresenterEvent.DownloadImage -> context.downloadToDownloads(event.url.raw)

        is TvStagePresenterEvent.LinkOut -> event.links.execute(presenter, bootstrap, tabsShortcut)

        is TvStagePresenterEvent.StringLink -> presenter.onLinkClicked(event.link)
    }
}

fun Iterable<Link>.execute(
    presenter: ContentFeedScreenContract.Presenter,
    bootstrap: Bootstrap,
    tabsShortcut: ((String) -> Boolean)? = null
) {
    // Tries the links in order and stops at the first one whose action returns true. An empty list
    // does nothing. An External link always returns true, so nothing after it is tried.
    linkOut(presenter, bootstrap, tabsShortcut)
        .let { action -> any(action) }
}

/**
 * Resolves {locale} in the base URL once per call. It returns a handler that reports whether a
 * link was consumed.
 */
private fun linkOut(
    presenter: ContentFeedScreenContract.Presenter,
    bootstrap: Bootstrap,
    tabsShortcut: ((String) -> Boolean)?
) = bootstrap.feeds.baseUrl
    .replace("{locale}", FcbLocalization.language.languageCode)
    .let { baseUrl ->
        { link: Link ->
            when (link) {
                is Link.External -> when (val url = link.url) {
                    is UrlString.Complete -> url.raw
                    is UrlString.FilePath -> baseUrl + url.path.drop(n = 1)
                }.replace(
                    oldValue = "${FcbLocalization.language.languageCode}/${FcbLocalization.language.languageCode}",
                    newValue = FcbLocalization.language.languageCode,
                    ignoreCase = false
                ).let { presenter.onLinkClicked(link = it) }
                    .let { true }

                is Link.Internal -> link.fanApp
                    ?.let {
                        when {
                            // When a shortcut is given, TvTab links go to it, and its result
                            // decides whether later links are tried. Without a shortcut they are
                            // opened as string links.
                            tabsShortcut != null && it is FanAppDeepLink.TvTab -> tabsShortcut.invoke(it.id)
                            else -> presenter.onLinkClicked(link = it.asString)
                                .let { true }
                        }
                    } ?: false
            }
        }
    }
