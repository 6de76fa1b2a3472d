package com.torsano.ui.util

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

/**
 * Moves a hardware keyboard's focus through the registered views, in the order they were
 * registered, and highlights the focused one with [overlay]: arrow keys and Tab (Shift+Tab back)
 * move, Enter, Space and the D-pad centre click. Views that are not shown are skipped. The
 * highlight is drawn over [rootView] when it is a ViewGroup, else over root.
 */
class AnalyticsTracker(private val root: ViewGroup) {

    var overlay: FocusOverlay? = null
        set(value) {
            field?.hide()
            field = value
            showFocus()
        }

    /** The view that holds the registered views; key events are ignored while it is null. */
    var rootView: View? = null

    private val items = mutableListOf<FocusItem>()

    private var focusedIndex = -1

    fun register(item: FocusItem) {
        if (item !in items) items.add(item)
    }

    fun unregister(item: FocusItem) {
        val index = items.indexOf(item)
        if (index < 0) return
        items.removeAt(index)
        when {
            index == focusedIndex -> {
                focusedIndex = -1
                overlay?.hide()
            }
            index < focusedIndex -> focusedIndex--
        }
    }

    /** Registers a view that can be clicked; unregistered again once it no longer can. */
    fun registerImpression(impression: ViewImpression) = register(impression)

    fun unregisterImpression(impression: ViewImpression) = unregister(impression)

    fun track(impression: ViewImpression) = register(impression)

    fun untrack(impression: ViewImpression) = unregister(impression)

    /** True when the key moved the focus or clicked; other keys (Back among them) are left alone. */
    fun handleKeyEvent(event: KeyEvent): Boolean {
        if (rootView == null || items.isEmpty()) return false
        val step = when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT -> 1
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_LEFT -> -1
            KeyEvent.KEYCODE_TAB -> if (event.isShiftPressed) -1 else 1
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_NUMPAD_ENTER,
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_SPACE -> 0
            else -> return false
        }
        // Both halves of a key press are consumed; only the press acts.
        if (event.action != KeyEvent.ACTION_DOWN) return true
        if (step == 0) {
            val item = items.getOrNull(focusedIndex) ?: return false
            return item.view.isShown && item.view.performClick()
        }
        moveFocus(step)
        return true
    }

    /** Forgets the registered views and removes the highlight. */
    fun release() {
        overlay?.hide()
        items.clear()
        focusedIndex = -1
    }

    private fun moveFocus(step: Int) {
        val size = items.size
        var index = focusedIndex
        repeat(size) {
            index = when {
                index < 0 -> if (step > 0) 0 else size - 1
                else -> (index + step + size) % size
            }
            if (items[index].view.isShown) {
                focusedIndex = index
                showFocus()
                return
            }
        }
    }

    private fun showFocus() {
        val item = items.getOrNull(focusedIndex) ?: return
        overlay?.showOver(rootView as? ViewGroup ?: root, item.view)
    }

    companion object {
        /**
         * Lets the given layout root take the focus itself, so key events reach the screen instead
         * of the system moving focus between its views.
         */
        fun prepareRoot(view: View) {
            if (view is ViewGroup) view.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            view.isFocusable = true
            view.isFocusableInTouchMode = true
        }
    }
}
