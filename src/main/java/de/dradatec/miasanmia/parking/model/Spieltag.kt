/*
 * Holds one Spieltag as a data class whose fields are all read-only except logoUrl, which defaults
 * to null and can be assigned after construction.
 */
package de.dradatec.miasanmia.parking.model

import java.io.Serializable

/**
 * Because logoUrl is a constructor property, changing it alters equals and hashCode; Java
 * serialization succeeds only if Preis is serializable too.
 */
data class Spieltag (
    val abgesagt: Boolean,
    val fiInnenauftrag: Int,
    val gueltigAb: Long,
    val gueltigAbSB: Long,
    val gueltigBis: Long,
    val gueltigBisSB: Long,
    val id: Int,
    val name: String,
    val nameDatum: String,
    val nameFI: String,
    val nameFISgtxt: String,
    val nameFtl: String,
    val nameMannschaften: String,
    val nameOnline: String,
    val nameSaison: String,
    val nameSpieltagNummer: String,
    val nameWettbewerb: String,
    val past: Boolean,
    val pflichtspiel: Boolean,
    val piEntityType: String,
    val preis: Preis,
    val sendSB: Boolean,
    val spieltagsId: Int,
    val ticketingKey: String,
    val zeitraum: String,
    val zustand: String,
    var logoUrl: String? = null
): Serializable
