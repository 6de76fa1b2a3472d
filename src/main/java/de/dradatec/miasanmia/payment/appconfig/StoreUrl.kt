/*
 * Holds the store link for each platform, Android and iOS.
 */
package de.dradatec.miasanmia.payment.appconfig

import java.io.Serializable

data class StoreUrl(
    val android: String,
    val ios: String
) : Serializable
