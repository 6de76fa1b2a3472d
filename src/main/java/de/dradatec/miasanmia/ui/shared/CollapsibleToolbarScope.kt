package de.dradatec.miasanmia.ui.shared

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Scope offering modifiers for content placed inside a collapsible toolbar.
 */
class CollapsibleToolbarScope internal constructor(private val state: CollapsibleToolbarState) {
	/** Translates the content on y-axis according to the [CollapsibleToolbarState]. */
	fun Modifier.translateOnCollapse(): Modifier {
		return this.graphicsLayer {
			// Zero when fully expanded; otherwise moves content up by half the collapsed distance,
			// e.g. max 200, current 100 gives -50.
			translationY = (state.current - state.max) / 2
		}
	}
}
