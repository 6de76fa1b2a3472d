/*
 * Holds the date-selection callback for opening-hours blocks, and empty ignores every selected
 * date.
 */
package de.dradatec.miasanmia.ui.contentblocks.openinghours

import androidx.compose.runtime.Immutable
import java.time.LocalDate

@Immutable
data class OpeningHoursActions(
    val onDateSelected: (LocalDate) -> Unit,
) {
    companion object {
        val empty = OpeningHoursActions({})
    }
}
