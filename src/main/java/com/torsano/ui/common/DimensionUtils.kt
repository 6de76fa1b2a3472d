package com.torsano.ui.common

import android.content.Context
import android.util.TypedValue
import android.widget.ImageView
import coil3.load
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerDrawable
import kotlin.math.roundToInt

object DimensionUtils {

    /** dp to whole pixels with the context's display metrics, rounded: 11dp at density 2 is 22px. */
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
            .roundToInt()

    /**
     * Shows a themed drawable in the image view: a resource directly, a file by its URL. A null
     * drawable, or a file without a URL, clears the image.
     */
    fun setBackgroundImage(imageView: ImageView, drawable: StorytellerDrawable?) {
        when (drawable) {
            is StorytellerDrawable.DrawableResource -> imageView.setImageResource(drawable.drawable)
            is StorytellerDrawable.DrawableFile ->
                drawable.url?.let { imageView.load(it) } ?: imageView.setImageDrawable(null)
            null -> imageView.setImageDrawable(null)
        }
    }
}

/** dp to pixels with the context's display metrics: 8dp at density 2 is 16f. */
fun Int.dpToPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics)
