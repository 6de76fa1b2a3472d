/*
 * Holds an opening-hours block's title and its optional subtitle, date and additional info; empty
 * gives a blank title with every optional field null.
 */
package de.dradatec.miasanmia.ui.contentblocks.openinghours

import androidx.compose.runtime.Immutable
import java.time.LocalDate

@Immutable
data class OpeningHoursState(
    val title: String,
    val subtitle: String?,
    val date: LocalDate?,
    val additionalInfo: String?
) {
    companion object {
        val empty = OpeningHoursState(
            title = "",
            subtitle = null,
            date = null,
            additionalInfo = null
        )
    }
}
