/*
 * Holds prebuilt composable content for the debug screen's two device ID buttons, each showing one
 * fixed text label.
 */
package com.jalnenix.fcb.screens.dev

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Button contents of the debug screen's device ID actions
object ComposableSingletonsDebugScreenFragment {
    /**
     * Typed as a RowScope extension so it fits a Material3 button's content slot directly.
     */
    internal val syncDeviceIdButtonContent: @Composable RowScope.() -> Unit = {
        Text("Sync or create Device ID")
    }

    internal val removeDeviceIdButtonContent: @Composable RowScope.() -> Unit = {
        Text("Remove Device ID")
    }
}
