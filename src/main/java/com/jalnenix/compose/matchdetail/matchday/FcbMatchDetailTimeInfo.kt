/*
 * Holds the clock flag and the short and long time texts that liveDescription turns into a label.
 */
package com.jalnenix.compose.matchdetail.matchday

data class FcbMatchDetailTimeInfo(
    val showClock: Boolean,
    val descriptionShort: String,
    val descriptionLong: String,
    val additionalDescriptionShort: String,
    private val additionalDescriptionLong: String,
)
