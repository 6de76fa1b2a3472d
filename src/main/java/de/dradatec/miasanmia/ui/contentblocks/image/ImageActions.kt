package de.dradatec.miasanmia.ui.contentblocks.image

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.tools.ImageSource

/**
 * Callbacks for image actions.
 *
 * [ImageActions.empty] ignores every click.
 */
@Immutable
public data class ImageActions(
    val onClick: (source: ImageSource) -> Unit
) {
    public companion object {
        /**
         * A single shared instance, so every use compares equal to the others.
         */
        public val empty: ImageActions = ImageActions(onClick = { })
    }
}
