/*
 * Immutable holder of three strings, compared by value and Java-serializable.
 */
package de.dradatec.miasanmia.appconfig

import java.io.Serializable

data class UCService(
    val fallbackName: String,
    val serviceId: String,
    val appService: String
) : Serializable
