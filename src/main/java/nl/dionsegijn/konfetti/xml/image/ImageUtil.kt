package nl.dionsegijn.konfetti.xml.image

import android.graphics.drawable.Drawable

import nl.dionsegijn.konfetti.core.models.Shape

internal object ImageUtil {

    @JvmStatic
    fun loadDrawable(drawable: Drawable, tint: Boolean = true, applyAlpha: Boolean = true): Shape.DrawableShape {
        // Width and height come from the intrinsic size, which is -1 for drawables without one,
        // such as a plain color.
        val image = DrawableImage(
            drawable,
            drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )
        // The served konfetti-core (2.0.2) builds the shape from the drawable and the tint flag;
        // it has no applyAlpha switch.
        return Shape.DrawableShape(
            image.drawable,
            tint
        )
    }
}
