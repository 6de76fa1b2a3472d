package de.dradatec.miasanmia.magazine.data.model

import java.io.Serializable

/**
 * A kiosk as served for one magazine type, or the combined kiosk saved after all types are loaded
 * (type "all"). years comes from the server as text and is parsed into parsedYears.
 */
data class Kiosk(
    val magazines: List<Magazine>?,
    val date: String? = null,
    val type: String? = null,
    val publishType: String? = null,
    val language: String? = null,
    val seasons: List<TimeInterval>? = null,
    val years: List<APITimeInterval>? = null,
    val parsedYears: List<TimeInterval>? = null
) : Serializable
