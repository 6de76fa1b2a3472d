package de.dradatec.miasanmia.extensions

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * Shows and hides views, optionally with a short fade.
 */
object ViewVisibilityExtensions {

    private const val FADE_DURATION = 250L

    /**
     * VISIBLE when [visible], else GONE.
     */
    fun View.visibleOrGone(visible: Boolean, animate: Boolean = false) =
        show(this, visible, View.GONE, animate)

    fun visibleOrGone(view: View, visible: Boolean, animate: Boolean = false) =
        view.visibleOrGone(visible, animate)

    /**
     * VISIBLE when [visible], else INVISIBLE, so the view keeps its space.
     */
    fun View.visibleOrInvisible(visible: Boolean, animate: Boolean = false) =
        show(this, visible, View.INVISIBLE, animate)

    fun visibleOrInvisible(view: View, visible: Boolean, animate: Boolean = false) =
        view.visibleOrInvisible(visible, animate)

    /**
     * True when a view drawn above [view] (a later sibling of it or of one of its parents) covers
     * part of it on screen.
     */
    fun isOverlappedByOtherView(view: View): Boolean {
        val viewRect = Rect()
        if (!view.getGlobalVisibleRect(viewRect)) return false
        var child: View = view
        var parent = view.parent
        while (parent is ViewGroup) {
            for (i in parent.indexOfChild(child) + 1 until parent.childCount) {
                val sibling = parent.getChildAt(i)
                val siblingRect = Rect()
                if (sibling.visibility == View.VISIBLE &&
                    sibling.getGlobalVisibleRect(siblingRect) &&
                    Rect.intersects(viewRect, siblingRect)
                ) return true
            }
            child = parent
            parent = parent.parent
        }
        return false
    }

    private fun show(view: View, visible: Boolean, hidden: Int, animate: Boolean) {
        val target = if (visible) View.VISIBLE else hidden
        if (view.visibility == target) return
        view.animate().cancel()
        if (!animate) {
            view.alpha = 1f
            view.visibility = target
        } else if (visible) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(FADE_DURATION).start()
        } else {
            view.animate().alpha(0f).setDuration(FADE_DURATION).withEndAction {
                view.visibility = hidden
                view.alpha = 1f
            }.start()
        }
    }
}
