package de.dradatec.miasanmia.article.helper

import android.view.View

private const val FADE_DURATION_MS = 200L

/**
 * Shows the view, or hides it with GONE. With [animate] the change fades the view in or out; a view
 * already in the asked state is left alone.
 */
fun View.visibleOrGone(isVisible: Boolean, animate: Boolean = false) =
    applyVisibility(if (isVisible) View.VISIBLE else View.GONE, animate)

/**
 * Same as [View.visibleOrGone] with the view passed as argument.
 */
@JvmName("visibleOrGoneOf")
fun visibleOrGone(view: View, isVisible: Boolean, animate: Boolean = false) =
    view.visibleOrGone(isVisible, animate)

/**
 * Shows the view, or hides it with INVISIBLE, so it keeps its place in the layout.
 */
fun View.visibleOrInvisible(isVisible: Boolean, animate: Boolean = false) =
    applyVisibility(if (isVisible) View.VISIBLE else View.INVISIBLE, animate)

private fun View.applyVisibility(target: Int, animate: Boolean) {
    animate().cancel()
    if (visibility == target) {
        alpha = 1f
        return
    }
    if (!animate) {
        alpha = 1f
        visibility = target
        return
    }
    if (target == View.VISIBLE) {
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(FADE_DURATION_MS).setListener(null)
    } else {
        animate().alpha(0f).setDuration(FADE_DURATION_MS).withEndAction {
            visibility = target
            alpha = 1f
        }
    }
}
