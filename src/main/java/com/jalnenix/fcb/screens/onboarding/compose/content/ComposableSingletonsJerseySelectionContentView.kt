/*
 * Holds ready-made composable lambdas for the jersey selection step: a full page filled with
 * sample data, an animated check-mark overlay, a submit button body and a clear-search icon. Each
 * value is a `@Composable` function type, so callers pass it directly as content instead of
 * writing a new lambda. The receiver types decide where each can go: an `AnimatedVisibilityScope`
 * lambda fits animated visibility content, and an `AnimatedContentScope` lambda fits animated
 * content.
 */
package com.jalnenix.fcb.screens.onboarding.compose.content

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.offsetInParent
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyCheckMark
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyConfiguration
import de.dradatec.miasanmia.ui.contentblocks.welcome.ShopConfiguration

internal object ComposableSingletonsJerseySelectionContentView {

    /**
     * Passes `JerseyConfiguration.default` as both the selected and the submitted jersey, and uses
     * empty callbacks, so the page shows one fixed state and ignores input. Its width is the
     * current screen width in dp.
     */
    val defaultJerseySelectionPage: @Composable () -> Unit = {
        JerseySelectionPage(
            shopConfiguration = Response.Success(ShopConfiguration.dummy),
            selectedJersey = JerseyConfiguration.default,
            submittedJersey = JerseyConfiguration.default,
            containerWidth = LocalConfiguration.current.screenWidthDp,
            onJerseySelect = {},
            onJerseySubmit = {},
            modifier = Modifier.fillMaxSize()
        )
    }

    /**
     * Places the check mark with `offsetInParent`, using 0.8 of the parent's width and 0.87 of its
     * height.
     */
    val jerseyCheckMarkOverlay: @Composable AnimatedVisibilityScope.() -> Unit = {
        JerseyCheckMark(
            Modifier
                .offsetInParent(
                    widthFraction = .8f,
                    heightFraction = .87f
                )
        )
    }

    /**
     * The lambda's own argument becomes the button's `onClick`. `aspectRatio(1f)` asks for a 1:1
     * shape, and `fillMaxHeight` takes the available height.
     */
    val submitButtonContent: @Composable AnimatedContentScope.(() -> Unit) -> Unit = {
        SubmitButton(onClick = it, modifier = Modifier.aspectRatio(1f).fillMaxHeight())
    }

    /**
     * Draws a 10 dp white close icon, with its accessibility label looked up by key in
     * `FcbLocalization`.
     */
    val clearSearchIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = FcbLocalization.localized("accessibility__clear_search-results"),
            modifier = Modifier.size(10.dp),
            tint = Color.White
        )
    }

}
