/*
 * Groups six fields into one serializable value; serializing it also needs Aktivierung, Rollen,
 * Saison, Spieltag and both list instances to be Serializable.
 */
package de.dradatec.miasanmia.parking.model

import java.io.Serializable

data class ParkingConfiguration(
    val aktivierung: Aktivierung,
    val display: Display,
    val kfzLandList: List<KfzLand>,
    val rollen: Rollen,
    val saison: Saison,
    val spieltagList: List<Spieltag>
): Serializable
