/*
 * Keeps the KfzLand fields except nameEN, nameES and nameLocalized, as a serializable value.
 */
package de.dradatec.miasanmia.parking.model

import java.io.Serializable

data class Land(
    val beispiel: String,
    val id: Int,
    val kuerzel: String,
    val name: String,
    val pattern: String,
    val template: String
) : Serializable
