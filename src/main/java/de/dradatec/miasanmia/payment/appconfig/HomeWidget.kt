/*
 * Wraps the matchday WidgetData as this config's only field.
 */
package de.dradatec.miasanmia.payment.appconfig

import java.io.Serializable

data class HomeWidget(val matchday: WidgetData) : Serializable
