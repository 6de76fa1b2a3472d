package de.dradatec.miasanmia.ui.contentblocks.accordion

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ImageSource

/**
 * Container class for all actions to be performed onClick of UI elements in the Accordion composable.
 */
@Immutable
public data class AccordionActions(
    val onLinkClick: (String) -> Unit,
    val onImageClick: (ImageSource) -> Unit,
) {
    /**
     * This shared no-op instance lets callers that ignore link and image clicks avoid creating new
     * lambdas.
     */
    public companion object {
        /** Empty default value whose actions do nothing. */
        public val empty: AccordionActions = AccordionActions(onLinkClick = {}, onImageClick = {})
    }
}
