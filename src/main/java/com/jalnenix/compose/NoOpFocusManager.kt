/*
 * Focus manager whose calls do nothing and which never moves focus.
 */
package com.jalnenix.compose

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class NoOpFocusManager : FocusManager {
    override fun clearFocus(force: Boolean) = Unit

    override fun moveFocus(focusDirection: FocusDirection) = false
}
