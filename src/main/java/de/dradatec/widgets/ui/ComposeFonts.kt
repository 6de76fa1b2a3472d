/*
 * Holds one Compose font family in which Normal and Light weights use the regular font resource,
 * and SemiBold and ExtraBold use the bold one.
 */
package de.dradatec.widgets.ui

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import de.dradatec.widgets.matchdayresults.R

class ComposeFonts {

    val FCSansCondensed = FontFamily(
        Font(R.font.fcsc_rg, FontWeight.Normal),
        Font(R.font.fcsc_rg, FontWeight.Light),
        Font(R.font.fcsc_bold, FontWeight.SemiBold),
        Font(R.font.fcsc_bold, FontWeight.ExtraBold),
    )
}
