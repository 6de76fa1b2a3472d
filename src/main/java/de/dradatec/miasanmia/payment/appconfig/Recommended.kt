/*
 * Holds one recommended value each for Android and iOS, as plain strings.
 */
package de.dradatec.miasanmia.payment.appconfig

import java.io.Serializable

data class Recommended(
    val android:String,
    val ios: String
) : Serializable
