/*
 * Holds one URL string per platform, android and ios, and is Serializable.
 */
package de.dradatec.miasanmia.appconfig

import java.io.Serializable

data class StoreUrl(
    val android: String,
    val ios: String
) : Serializable
