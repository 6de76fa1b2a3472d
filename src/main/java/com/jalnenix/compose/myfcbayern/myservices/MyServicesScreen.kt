/*
 * Wraps MyServices in a background Box; because the actions are the empty set, card clicks here
 * have no effect.
 */
package com.jalnenix.compose.myfcbayern.myservices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

/**
 * Shows [MyServices] with dummy state and no-op actions on the app background.
 */
@Composable
fun MyServicesScreen() {
    // Background is the Box's only modifier, so the Box sizes itself to its content.
    Box(
        modifier = Modifier.background(AppColor.appBackground),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding is horizontal only, from the theme's side spacing; no vertical padding is added.
        MyServices(MyServicesState.dummy,
            MyServicesActions.empty,
            Modifier,
            contentPadding = PaddingValues(
                horizontal = AppTheme.spacing.side
            )
        )
    }
}
