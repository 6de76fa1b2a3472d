/*
 * Holds the store identifier for each platform, Android and iOS.
 */
package de.dradatec.miasanmia.payment.appconfig

import java.io.Serializable

data class StoreId(
    val android: String,
    val ios: String
) : Serializable
