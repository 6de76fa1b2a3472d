/*
 * Serializable pair of URL strings stored in the fields de and en.
 */
package de.dradatec.miasanmia.payment.appconfig

import java.io.Serializable

data class WidgetUrl(
    val de: String,
    val en: String
) : Serializable
