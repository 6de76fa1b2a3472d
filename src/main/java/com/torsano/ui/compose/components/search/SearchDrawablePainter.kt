/*
 * Shows a tinted drawable resource in Compose: DrawableImage reads the current Android context,
 * builds a SearchDrawablePainter and passes it to Image with no content description, so the icon
 * stays decorative to accessibility services. The painter loads and tints the drawable once when
 * it is built, reports a square intrinsic size in pixels, and draws onto the native canvas at
 * whatever size layout gives it.
 */
package com.torsano.ui.compose.components.search

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torsano.domain.entities.theme.builders.UiTheme
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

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

/**
 * Paints a drawable resource of the search screen at a fixed size, tinted with the theme's primary
 * colour.
 */
internal class SearchDrawablePainter(
    context: Context,
    @DrawableRes drawableId: Int,
    theme: UiTheme.Theme,
    size: Dp,
) : Painter() {

    /**
     * mutate() gives this painter its own drawable state, so the tint does not spread to other
     * users of the same resource; a resource that cannot be loaded leaves this null.
     */
    private val drawable: Drawable? = ContextCompat.getDrawable(context, drawableId)?.mutate()?.also {
        DrawableCompat.setTint(it, theme.colors.primary)
    }

    /**
     * Converts dp to pixels by screen density, for example 24 dp at density 2.75 gives 66 px, used
     * for both sides of the intrinsic size.
     */
    private val sizePx = size.value * context.resources.displayMetrics.density

    override val intrinsicSize: Size = Size(sizePx, sizePx)

    override fun DrawScope.onDraw() {
        // Draws nothing if the resource could not be loaded.
        val drawable = drawable ?: return
        // Bounds follow the draw area, cut down to whole pixels, rather than the intrinsic size,
        // so the modifier's size decides the rendered size.
        drawable.setBounds(0, 0, this.size.width.toInt(), this.size.height.toInt())
        drawIntoCanvas { drawable.draw(it.nativeCanvas) }
    }
}
