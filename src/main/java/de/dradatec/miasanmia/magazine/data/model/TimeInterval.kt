/*
 * Holds a titled date range with an isAll flag, and is Serializable.
 */
package de.dradatec.miasanmia.magazine.data.model

import java.io.Serializable
import java.util.Date

data class TimeInterval(
    val title: String,
    val startDate: Date,
    val endDate: Date,
    val isAll: Boolean
)  : Serializable
