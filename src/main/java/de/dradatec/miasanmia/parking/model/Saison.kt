package de.dradatec.miasanmia.parking.model

import java.io.Serializable

/**
 * Identifies a season by its id.
 */
data class Saison(
    val id: Int,
) : Serializable
