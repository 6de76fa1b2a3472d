package de.dradatec.miasanmia.parking.model

import java.io.Serializable

/**
 * [ParkingMatchDTO] is a Data Transfer Object (DTO).
 * It is used to transfer data between software application subsystems.
 *
 * @property spieltag The details of the match day.
 * @property kfz The details of the vehicle.
 * @property herkunft The origin details.
 * @property kiTrainingAllowed Flag indicating whether KI training is allowed; can be changed after creation.
 */
data class ParkingMatchDTO(
    val spieltag: Spieltag,
    val kfz: Kfz,
    val herkunft: Herkunft,
    var kiTrainingAllowed: Boolean,
) : Serializable
