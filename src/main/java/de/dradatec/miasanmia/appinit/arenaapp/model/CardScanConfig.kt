/*
 * Groups one ApiKey for Android and one for iOS.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import java.io.Serializable

data class CardScanConfig(
    val android: ApiKey,
    val ios: ApiKey
) : Serializable
