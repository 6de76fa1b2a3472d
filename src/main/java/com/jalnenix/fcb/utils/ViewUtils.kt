/*
 * Applies one property to many views at once and renders a view, optionally with its ancestors,
 * into an ARGB_8888 bitmap.
 */
package com.jalnenix.fcb.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.animation.Animation
import kotlin.jvm.JvmStatic

object ViewUtils {

    @JvmStatic
    fun makeViewNonClickable(view: View) {
        view.isClickable = false
        view.isLongClickable = false
    }

    /**
     * The vararg overload lets Java callers pass views directly. The List overload below does the
     * same for collections.
     */
    @JvmStatic
    fun setVisibility(visibility: Int, vararg views: View) {
        views.forEach { it.visibility = visibility }
    }

    @JvmStatic
    fun setVisibility(visibility: Int, views: List<View>) {
        views.forEach { it.visibility = visibility }
    }

    @JvmStatic
    fun setAnimation(animation: Animation, views: List<View>) {
        views.forEach { it.animation = animation }
    }

    fun setAlpha(alpha: Float, views: List<View>) {
        views.forEach { it.alpha = alpha }
    }

    /**
     * The bitmap takes the view's current width and height, so the view must already be laid out
     * with a non-zero size.
     */
    fun drawViewToBitmap(view: View, includeParents: Boolean): Bitmap {
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        var xTrans = 0
        var yTrans = 0
        var backgroundView = view
        // Sums left/top for the view and each intermediate parent, then draws the topmost ancestor
        // shifted back by that sum. A view at left 10 inside a parent at left 20 gives xTrans 30,
        // so the bitmap shows the area under the view.
        if (includeParents) {
            // Walk up to the topmost view, summing the offsets of the view inside it
            while (backgroundView.parent is View) {
                xTrans += backgroundView.left
                yTrans += backgroundView.top
                backgroundView = backgroundView.parent as View
            }
        }
        canvas.translate(-xTrans.toFloat(), -yTrans.toFloat())
        backgroundView.draw(canvas)
        return bitmap
    }
}
