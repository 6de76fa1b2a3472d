package com.torsano.ui.util

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * The highlight drawn around the focused view: the given drawable, laid over the host's overlay
 * layer so it takes no part in layout.
 */
class FocusOverlay(context: Context, @DrawableRes backgroundRes: Int) {

    private val drawable: Drawable? = ContextCompat.getDrawable(context, backgroundRes)?.mutate()

    private val padding = (FOCUS_PADDING_DP * context.resources.displayMetrics.density).toInt()

    private var host: ViewGroup? = null

    /**
     * Draws the highlight over target's bounds, widened by 4dp. The bounds are taken from both
     * views' places on screen, so target need not lie inside host.
     */
    fun showOver(host: ViewGroup, target: View) {
        val drawable = drawable ?: return
        if (this.host !== host) {
            hide()
            host.overlay.add(drawable)
            this.host = host
        }
        val hostLocation = IntArray(2).also { host.getLocationOnScreen(it) }
        val targetLocation = IntArray(2).also { target.getLocationOnScreen(it) }
        val left = targetLocation[0] - hostLocation[0]
        val top = targetLocation[1] - hostLocation[1]
        val bounds = Rect(left, top, left + target.width, top + target.height)
        bounds.inset(-padding, -padding)
        drawable.bounds = bounds
        host.invalidate()
    }

    fun hide() {
        val drawable = drawable ?: return
        host?.let {
            it.overlay.remove(drawable)
            it.invalidate()
        }
        host = null
    }

    private companion object {
        const val FOCUS_PADDING_DP = 4f
    }
}
