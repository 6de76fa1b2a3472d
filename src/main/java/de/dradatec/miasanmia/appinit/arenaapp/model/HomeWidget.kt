/*
 * Wraps a single WidgetData under the matchday field.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import java.io.Serializable

data class HomeWidget(
    val matchday: WidgetData
) : Serializable
