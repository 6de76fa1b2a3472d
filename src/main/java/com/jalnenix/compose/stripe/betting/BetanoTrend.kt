/*
 * One outcome of a 1X2 bet. value is the label shown on its odd chip.
 */
package com.jalnenix.compose.stripe.betting

enum class BetanoTrend(val value: String) {
    Home("1"),
    Draw("X"),
    Guest("2")
}
