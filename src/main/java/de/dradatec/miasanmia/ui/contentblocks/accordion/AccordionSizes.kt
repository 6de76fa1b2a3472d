/*
 * Holds the accordion's spacing values; copy returns a new instance and keeps the current spacing
 * whenever Dp.Unspecified is passed.
 */
package de.dradatec.miasanmia.ui.contentblocks.accordion

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.takeOrElse

@Immutable
class AccordionSizes(
    val titleSpacing: Dp,
) {

    fun copy(
        titleSpacing: Dp = this.titleSpacing,
    ) = AccordionSizes(
        titleSpacing = titleSpacing.takeOrElse { this.titleSpacing },
    )
}
