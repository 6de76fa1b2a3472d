/*
 * Defines two Compose font families from bundled font resources, where some files serve more than
 * one weight.
 */
package com.jalnenix.compose.matchdetail.highlightstories

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.jalnenix.fcb.R

object ComposeFonts {
    /**
     * fcsc_rg backs both Normal and Light, and fcsc_bold backs both SemiBold and ExtraBold, so
     * each pair renders identically.
     */
    val FCSansCondensed = FontFamily(
        Font(R.font.fcsc_rg, weight = FontWeight.Normal),
        Font(R.font.fcsc_rg, weight = FontWeight.Light),
        Font(R.font.fcsc_bold, weight = FontWeight.SemiBold),
        Font(R.font.fcsc_bold, weight = FontWeight.ExtraBold)
    )

    val FCSans = FontFamily(
        Font(R.font.fcsans_regular, weight = FontWeight.Normal),
        Font(R.font.fcsans, weight = FontWeight.Light),
        Font(R.font.fcsans_semibold, weight = FontWeight.SemiBold),
        Font(R.font.fcsans, weight = FontWeight.Bold)
    )
}
