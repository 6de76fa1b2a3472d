/*
 * Holds one string each for Android and iOS, Java-serializable.
 */
package de.dradatec.miasanmia.payment.appconfig

import java.io.Serializable

data class MinimumSupported(
    val android: String,
    val ios: String
) : Serializable
