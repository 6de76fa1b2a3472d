/*
 * Draws a short horizontal accent bar above any composable content, aligned to the start edge. The
 * caller's modifier applies only to the surrounding column, so the bar and the gap keep fixed
 * sizes whatever layout the caller imposes.
 */
package de.dradatec.miasanmia.rebrush

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

@Composable
fun DecorativeStroke(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar is always 64 by 4 dp in a hardcoded color, so it ignores the theme's colors.
        Box(
            modifier = Modifier
                .background(color = Color(0xFFED0037))
                .width(64.dp)
                .height(4.dp)
        )
        Spacer(modifier = Modifier.height(height = AppTheme.spacing.medium))
        content()
    }
}
