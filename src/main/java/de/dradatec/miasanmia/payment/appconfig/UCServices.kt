/*
 * Serializable record of a service id, its fallback name and appService value.
 */
package de.dradatec.miasanmia.payment.appconfig

import java.io.Serializable

data class UCServices(
    val fallbackName: String,
    val serviceId: String,
    val appService: String
) : Serializable
