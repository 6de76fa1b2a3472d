package de.dradatec.miasanmia.magazine.data.model

import java.io.Serializable

/**
 * A filter interval as the kiosk sends it; the dates are ISO-8601 text (see mapTimeInterval).
 */
data class APITimeInterval(
    val title: String,
    val startDate: String,
    val endDate: String
) : Serializable
