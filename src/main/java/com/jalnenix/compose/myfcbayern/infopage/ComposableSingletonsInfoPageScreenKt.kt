/*
 * Holds composable lambdas for the info page screen: a preview of the whole screen and a reusable
 * spacer item for lazy lists. Both are stored as values, so one instance of each lambda is shared.
 */
package com.jalnenix.compose.myfcbayern.infopage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalnenix.fcb.model.bootstrap.InfoPageBackground
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.contentblocks.welcome.ShopConfiguration
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

@Suppress("ClassName", "unused")
internal object ComposableSingletonsInfoPageScreenKt {

    /**
     * Renders InfoPageScreen over the app background with fixed inputs. The first UiState argument
     * is null, there are no permissions, no register or logo URL and no tracker, and every
     * callback ignores its event, so nothing leaves the preview.
     */
    private val infoPageScreenPreview: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .background(AppColor.appBackground)
                .fillMaxSize(),
        ) {
            // Both responses are Success with dummy data, so the loaded layout renders rather than
            // a loading or error state. Background and logo are left empty.
            InfoPageScreen(
                state = InfoPageViewModel.UiState(
                    null,
                    content = Response.Success(InfoPageContent.dummy),
                    shopConfiguration = Response.Success(ShopConfiguration.dummy)
                ),
                config = VideoPlayerConfig.empty,
                permissions = emptySet(),
                background = InfoPageBackground(null, null),
                logoUrl = null,
                registerUrl = null,
                contentId = ContentId("dummy"),
                tracker = null,
                onEvent = { },
                onPresenterEvent = { },
                onToolbarVisible = { },
                modifier = Modifier,
            )
        }
    }

    /**
     * Lazy item spacer whose height is the theme's extraLarge spacing, so it changes with the
     * theme.
     */
    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(
                height =  AppTheme.spacing.extraLarge
            )
        )
    }
}
