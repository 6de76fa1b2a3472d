/*
 * Bundles the title and "more" text styles of a gallery block.
 */
package de.dradatec.miasanmia.ui.contentblocks.gallery

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
class GalleryTextStyles(val title: TextStyle, val more: TextStyle) {
	/**
	 * Merges rather than replaces, so a passed style overrides only the attributes it sets, and
	 * omitted ones merge with themselves unchanged.
	 */
	fun copy(title: TextStyle = this.title, more: TextStyle = this.more) =
		GalleryTextStyles(
			title = this.title.merge(title),
			more = this.more.merge(more)
		)
}
