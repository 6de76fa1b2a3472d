/*
 * Serializable widget entry with an active flag, an icon string and a WidgetUrl.
 */
package de.dradatec.miasanmia.payment.appconfig

import java.io.Serializable

data class WidgetData(
    val active: Boolean,
    val icon: String,
    val url: WidgetUrl
) : Serializable
