/*
 * Installs an accessibility delegate that gives a view a custom role name and spoken description.
 * It either labels the view's click action or, in custom-message mode, makes the view read as
 * plain text.
 */
package de.dradatec.miasanmia.magazine.custom

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class SemanticsHelper {

    /**
     * A null view is ignored. With customMessage false, the click action is labelled only when
     * actionDescription is non-empty; AdapterRow passes an empty one, so only the role and
     * description change. With customMessage true, click and long-click are removed and the node
     * text becomes contentDescription followed directly by actionDescription, e.g. "Delete" +
     * "now" reads "Deletenow".
     */
    fun setMenuAccessibility(view: View?, contentDescription: String, actionDescription: String,
                             roleName: String, customMessage: Boolean) {
        if (view != null) {
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.roleDescription = roleName
                    info.contentDescription = contentDescription
                    if (actionDescription.isNotEmpty()) {
                        if(!customMessage) {
                            info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, actionDescription))
                        }
                    }
                    if(customMessage) {
                        info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                        info.isClickable = false
                        info.isLongClickable = false
                        info.setText(contentDescription + actionDescription)
                    }
                }
            })
        }
    }
}
