/*
 * Holds the clock flag and text labels that liveDescription assembles into a status line.
 */
package de.dradatec.widgets.data

data class FcbMatchDetailTimeInfo(
    val showClock: Boolean,
    val descriptionShort: String,
    val descriptionLong: String,
    val additionalDescriptionShort: String,
    private val additionalDescriptionLong: String,
)
