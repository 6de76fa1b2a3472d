/*
 * Turns a screen-reader on/off flag into the importantForAccessibility setting of one ImageView,
 * and serves as the collector for a Boolean flow.
 */
package com.jalnenix.fcb.delegates.article

import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.flow.FlowCollector

internal class ImportantForAccessibilityCollector(
    private val imageView: ImageView
) : FlowCollector<Boolean> {
    //set importantForAccessibility depending on screenReader is enabled
    override suspend fun emit(value: Boolean) {
        // true, meaning a screen reader is on, gives NO, which hides the icon from accessibility
        // services. false gives YES. The view is changed on whatever dispatcher the collecting
        // coroutine runs on.
        imageView.importantForAccessibility = if (value)
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        else View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }
}
