/*
 * Describes the debounce click modifier to Compose's inspector, reporting it as enabled, with a
 * 300 ms interval and the handler's click callback.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.ui.platform.InspectorInfo
import com.torsano.ui.util.ClickHandler

class DebounceClickableInspector(private val onClick: ClickHandler) : (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) {
        info.name = "debounceClickable"
        info.properties["enabled"] = true
        info.properties["debounceInterval"] = 300L
        info.properties["onClick"] = onClick.onClick
    }
}
