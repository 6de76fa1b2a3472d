/*
 * Immutable value of three strings that can go through Java serialization.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import java.io.Serializable

data class UCServices(val fallbackName: String, val serviceId: String, val appService: String): Serializable
