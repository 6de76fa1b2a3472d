/*
 * Holds a composable lambda that calls PaginationDots with the fixed arguments 0 and 5.
 */
package com.jalnenix.fcb.screens.onboarding.compose.shared

import androidx.compose.runtime.Composable

object ComposableSingletonsPaginationDots {
    internal val lambda: @Composable () -> Unit = {
        PaginationDots(0, 5)
    }
}
