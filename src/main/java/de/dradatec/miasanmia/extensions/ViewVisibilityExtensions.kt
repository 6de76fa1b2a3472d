package de.dradatec.miasanmia.extensions

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import java.util.Collections
import java.util.WeakHashMap

/**
 * Shows and hides views, optionally with a short fade. Used as `with(ViewVisibilityExtensions)`
 * or through its members directly.
 */
object ViewVisibilityExtensions {

    private const val FADE_DURATION_MS = 200L

    /**
     * Views whose fade-out is running, held weakly.
     */
    private val fadingOut: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())

    /**
     * VISIBLE or GONE; a view already in that state is left alone.
     */
    fun View.visibleOrGone(isVisible: Boolean, animate: Boolean = false) =
        applyVisibility(if (isVisible) View.VISIBLE else View.GONE, animate)

    @JvmName("visibleOrGoneOf")
    fun visibleOrGone(view: View, isVisible: Boolean, animate: Boolean = false) =
        view.visibleOrGone(isVisible, animate)

    /**
     * VISIBLE or INVISIBLE, so the view keeps its place in the layout.
     */
    fun View.visibleOrInvisible(isVisible: Boolean, animate: Boolean = false) =
        applyVisibility(if (isVisible) View.VISIBLE else View.INVISIBLE, animate)

    @JvmName("visibleOrInvisibleOf")
    fun visibleOrInvisible(view: View, isVisible: Boolean, animate: Boolean = false) =
        view.visibleOrInvisible(isVisible, animate)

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

    private fun View.applyVisibility(target: Int, animate: Boolean) {
        // A running fade-out would hide the view at its end, so it is cut off even when the view
        // is still in the asked state.
        if (fadingOut.remove(this) && visibility == target) {
            animate().cancel()
            alpha = 1f
            return
        }
        if (visibility == target) return
        animate().cancel()
        if (!animate) {
            alpha = 1f
            visibility = target
        } else if (target == View.VISIBLE) {
            alpha = 0f
            visibility = View.VISIBLE
            animate().alpha(1f).setDuration(FADE_DURATION_MS).start()
        } else {
            fadingOut.add(this)
            animate().alpha(0f).setDuration(FADE_DURATION_MS).withEndAction {
                fadingOut.remove(this)
                visibility = target
                alpha = 1f
            }.start()
        }
    }
}
