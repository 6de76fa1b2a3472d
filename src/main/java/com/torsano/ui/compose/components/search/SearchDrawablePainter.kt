package com.torsano.ui.compose.components.search

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * Draws the drawable through SearchDrawablePainter at the given size, which defaults to 24dp.
 */
@Composable
internal fun DrawableImage(
    modifier: Modifier = Modifier,
    @DrawableRes drawableId: Int,
    theme: UiTheme.Theme,
    size: Dp = 24.dp
) {
    val context = LocalContext.current
    val imagePainter = SearchDrawablePainter(
        context = context,
        drawableId = drawableId,
        theme = theme,
        size = size
    )
    Image(
        painter = imagePainter,
        contentDescription = null,
        modifier = modifier
    )
}
