/*
 * Declares body and small text styling for UCTextView; implementations inherit these default
 * flags, since Kotlin overrides cannot redeclare defaults.
 */
package com.usercentrics.sdk.ui.theme.views

import com.usercentrics.sdk.ui.components.UCTextView

interface UCTextViewTheme {

    /*
     * Body
     */

    fun styleBody(view: UCTextView, bold: Boolean = false, brandColor: Boolean = false)

    /*
     * Small
     */

    fun styleSmall(
        view: UCTextView,
        underline: Boolean = false,
        bold: Boolean = false,
        gray: Boolean = false
    )
}
