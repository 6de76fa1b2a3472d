/*
 * Holds one widget's active flag, icon string and the WidgetUrl it opens.
 */
package de.dradatec.miasanmia.appconfig

import java.io.Serializable

data class WidgetData(
    val active: Boolean,
    val icon: String,
    val url: WidgetUrl
) : Serializable
