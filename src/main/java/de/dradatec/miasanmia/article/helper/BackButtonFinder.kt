/*
 * Moves input and accessibility focus to a toolbar's back button after a screen is shown.
 * autoFocusBackButton posts to the view, finds the view with id toolbar, and searches it for an
 * AppCompatImageButton. It focuses the button at once if shown, otherwise after a delay, then runs
 * onFocused.
 */
package de.dradatec.miasanmia.article.helper

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
import android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import de.dradatec.miasanmia.article.R
import kotlin.jvm.JvmName
import kotlin.jvm.JvmOverloads

class BackButtonFinder {

    @JvmOverloads
    fun autoFocusBackButton(view: View?, delay: Long = 500, onFocused: (() -> Unit)? = null) {
        // Deferred with post so the search runs after work already queued on the UI thread; a null
        // view does nothing.
        view?.post {
            val toolbarParent = view.findViewById<Toolbar>(R.id.toolbar)
            toolbarParent?.let { viewGroup ->
                val toolbar = findToolbar(viewGroup as? ViewGroup)
                toolbar?.let { toolbarViewGroup ->
                    val backButton = findBackButton(toolbarViewGroup)
                    backButton?.let {
                        if (it.isAttachedToWindow && it.isShown) {
                            it.requestFocus()
                            it.sendAccessibilityEvent(TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                            it.sendAccessibilityEvent(TYPE_VIEW_FOCUSED)
                            onFocused?.invoke()
                        } else {
                            // Retries once after delay ms, 500 by default, without rechecking
                            // attachment or visibility.
                            it.postDelayed({
                                it.requestFocus()
                                it.sendAccessibilityEvent(TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                                it.sendAccessibilityEvent(TYPE_VIEW_FOCUSED)
                                onFocused?.invoke()
                            }, delay)
                        }
                    }
                }
            }
        }
    }

    /**
     * Java-facing name for the one-argument form: 500 ms delay, no callback.
     */
    @JvmName("autoFocusBackButtonWithoutCustomDelay")
    fun autoFocusBackButton(view: View?) = autoFocusBackButton(view, delay = 500)

    /**
     * Returns the first child when it is a Toolbar, else the group itself, also when it has no
     * children.
     */
    private fun findToolbar(viewGroup: ViewGroup?): ViewGroup? {
        viewGroup?.getChildAt(0)?.let { firstChild ->
            return firstChild as? Toolbar ?: viewGroup
        }
        return viewGroup
    }

    /**
     * Walks depth-first and keeps the last AppCompatImageButton found, since later matches
     * overwrite earlier ones; returns null when none is found.
     */
    fun findBackButton(viewGroup: ViewGroup): View? {
        var backButton: View? = null
        for (index in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(index)
            when (child) {
                is AppCompatImageButton -> backButton = child
                is ViewGroup -> {
                    val result = findBackButton(child)
                    if (result != null) {
                        backButton = result
                    }
                }
            }
        }
        return backButton
    }
}
