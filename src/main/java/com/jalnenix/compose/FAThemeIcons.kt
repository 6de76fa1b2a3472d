/*
 * Supplies a shared composable that draws a white filled back-arrow icon labelled Back.
 */
package com.jalnenix.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val backIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.ArrowBack, "Back", tint = Color.White)
}
