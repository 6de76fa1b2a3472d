package com.torsano.ui.compose.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The plain surface a card shows while its image or video loads, or when it has none or the load
 * failed.
 */
@Composable
fun CardLoadingBackground(modifier: Modifier = Modifier) {
    val color = if (isSystemInDarkTheme()) Color(0xFF2B2B2B) else Color(0xFFE6E6E6)
    Box(modifier = modifier.background(color))
}
