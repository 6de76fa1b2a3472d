package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A vertical line over the full height it is given, drawn with the given path effect (the
 * liveticker's dashed timeline).
 */
@Composable
internal fun VerticalDivider(
    modifier: Modifier = Modifier,
    color: Color,
    thickness: Dp = 1.dp,
    effect: PathEffect? = null,
) {
    Canvas(modifier.fillMaxHeight().width(thickness)) {
        val x = size.width / 2
        drawLine(
            color = color,
            start = Offset(x, 0f),
            end = Offset(x, size.height),
            strokeWidth = thickness.toPx(),
            pathEffect = effect,
        )
    }
}
