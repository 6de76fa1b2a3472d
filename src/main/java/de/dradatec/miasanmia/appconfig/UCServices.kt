/*
 * Describes one service entry by its fallback name, service id and app service string.
 */
package de.dradatec.miasanmia.appconfig

import java.io.Serializable

data class UCServices(
    val fallbackName: String,
    val serviceId: String,
    val appService: String
) : Serializable
