package com.jalnenix.fcb.screens.imagedetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import de.dradatec.miasanmia.sso.checkForMissingPermissions
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.pointerInput
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.activity
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect

/**
 * Blurs the images and asks for the paywall when the gallery's channel needs a permission the
 * user lacks. paywall is what the user holds, areSubscribablePermissionsAsked what the gallery
 * asks for. Cancelling leaves the screen.
 */
@Composable
internal fun Paywall(
    paywall: Set<ContentPaywall>,
    areSubscribablePermissionsAsked: Set<ContentPaywall>,
    hazeState: HazeState,
    onPermit: (Set<ContentPaywall>, () -> Unit, () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    val missing = areSubscribablePermissionsAsked.checkForMissingPermissions(paywall)

    if (missing.isNotEmpty()) {
        Box(
            modifier = modifier
                .pointerInput(PointerEventPass.Initial)
                .hazeEffect(
                    state = hazeState,
                    style = HazeStyle(
                        tint = null,
                        blurRadius = 30.dp,
                        fallbackTint = HazeTint(
                            color = Color.Black.copy(alpha = .5f),
                        ),
                    ),
                )
                .fillMaxSize()
        )

        val context = AppTheme.context

        LaunchedEffect(missing) {
            onPermit(
                areSubscribablePermissionsAsked,
                {},
                {
                    (context.activity as? FragmentActivity)?.onBackPressedDispatcher?.onBackPressed()
                },
            )
        }
    }
}

/**
 * Light status bar icons over the dark image viewer while it is shown; the previous appearance
 * comes back when it leaves.
 */
@Composable
internal fun StatusBarHandler() {
    val window = AppTheme.activity?.window ?: return
    DisposableEffect(window) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        val wasLight = controller.isAppearanceLightStatusBars
        controller.isAppearanceLightStatusBars = false
        onDispose {
            controller.isAppearanceLightStatusBars = wasLight
        }
    }
}
