package com.jalnenix.fcb.screens.settings

import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import com.jalnenix.fcb.utils.helper.BackButtonFinder

/**
 * This listener tries to find the back button and set focus on it when the view is ready.
 */
class AutoFocusBackButtonListener(
    private val view: View,
    private val activity: FragmentActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing the listener on the first call means focus is set once, not on every later
        // layout pass.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        BackButtonFinder().autoFocusBackButton(activity.window.decorView, 0L)
    }
}
