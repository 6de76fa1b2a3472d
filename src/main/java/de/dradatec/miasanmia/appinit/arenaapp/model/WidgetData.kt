/*
 * Serializable value pairing an active flag and icon string with a WidgetUrl.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import java.io.Serializable

data class WidgetData(val active: Boolean, val icon: String, val url: WidgetUrl) : Serializable {
}
