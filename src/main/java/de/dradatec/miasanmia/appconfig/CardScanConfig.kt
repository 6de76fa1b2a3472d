/*
 * Holds separate ApiKey flags for Android and iOS, and is Serializable like both of its fields.
 */
package de.dradatec.miasanmia.appconfig

import java.io.Serializable

data class CardScanConfig(
    val android: ApiKey,
    val ios: ApiKey
) : Serializable
