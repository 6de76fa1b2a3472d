package de.dradatec.miasanmia.magazine.adapter

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Replaces any earlier delegate on the view. ACTION_CLICK is re-added with the label each time
 * node info is built.
 */
fun View.setActionDescription(actionDescription: String?) {
    // Add the click event support for the given view
    ViewCompat.removeAccessibilityAction(this,
            AccessibilityNodeInfoCompat.ACTION_CLICK)
    ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // With null, no click action is added by this delegate.
                    if (actionDescription != null) {
                        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, actionDescription))
                    }
                }
            }
    )
}
