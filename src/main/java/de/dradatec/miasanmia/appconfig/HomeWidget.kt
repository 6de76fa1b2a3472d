/*
 * Wraps the matchday widget data as a serializable config node.
 */
package de.dradatec.miasanmia.appconfig

import java.io.Serializable

data class HomeWidget(
    val matchday: WidgetData
) : Serializable
