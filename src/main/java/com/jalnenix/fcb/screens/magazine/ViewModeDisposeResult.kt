/*
 * A Compose disposal result that switches the view mode back to Overview when it is disposed.
 */
package com.jalnenix.fcb.screens.magazine

import androidx.compose.runtime.DisposableEffectResult

private class ViewModeDisposeResult(
    private val onChangeViewMode: (MagazineViewMode) -> Unit,
) : DisposableEffectResult {

    override fun dispose() {
        onChangeViewMode(MagazineViewMode.Overview)
    }
}
