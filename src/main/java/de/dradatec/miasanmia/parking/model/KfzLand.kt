/*
 * Immutable serializable value of nine fields; since nameLocalized is typed Any, Java
 * serialization fails unless its runtime value is Serializable.
 */
package de.dradatec.miasanmia.parking.model

import java.io.Serializable

data class KfzLand(
    val beispiel: String,
    val id: Int,
    val kuerzel: String,
    val name: String,
    val nameEN: String,
    val nameES: String,
    val nameLocalized: Any,
    val pattern: String,
    val template: String
) : Serializable
