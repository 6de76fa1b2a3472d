package de.dradatec.miasanmia.parking.model

import java.io.Serializable

/**
 * Describes the roles that apply, each as a flag.
 */
data class Rollen(
    val dauerkarteninhaber: Boolean,
    val parkenMitarbeiterDienstleisterSaison: Boolean,
    val parkhausTicketDK: Boolean,
    val parkhausTicketEK: Boolean,
    val firmenkunde: Boolean,
    val konsument: Boolean,
) : Serializable
