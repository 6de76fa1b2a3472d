/*
 * Holds a composable that draws the back-chevron icon at 16 dp, tinted white, with the localized
 * back label as its accessibility description.
 */
package com.jalnenix.fcb.screens.onboarding.compose.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalnenix.fcb.R

object ComposableSingletonsTopBar {
    /**
     * The tint replaces the drawable's own colours and keeps its alpha, so the icon stays white
     * whatever theme is active.
     */
    internal val lambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_back_chevron),
            contentDescription = stringResource(R.string.accessibility_back),
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(
                color = Color.White,
            ),
        )
    }
}
