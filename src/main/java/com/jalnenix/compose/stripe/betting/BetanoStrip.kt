package com.jalnenix.compose.stripe.betting

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import de.dradatec.miasanmia.ui.theme.components.AppSurface

@Preview
@Composable
private fun BetanoStripPreview() {
    AppSurface(Color.White) {
        // Preview only: sample odds in home, draw, guest order with a no-op callback.
        BetanoStrip.Betano(
            BetanoOdds(
                BetanoOddEntry("40.00", "", BetanoTrend.Home),
                BetanoOddEntry("1.04", "", BetanoTrend.Draw),
                BetanoOddEntry("28.20", "", BetanoTrend.Guest),
            ),
            {}
        )
    }
}
