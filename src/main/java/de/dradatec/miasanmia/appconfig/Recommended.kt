package de.dradatec.miasanmia.appconfig

import java.io.Serializable

/**
 * Pairs one recommended string value for Android with one for iOS.
 */
data class Recommended(
    val android: String,
    val ios: String
): Serializable
