/*
 * Pairs one ApiKey for Android with one for iOS, and both are required.
 */
package de.dradatec.miasanmia.payment.appconfig

import java.io.Serializable

data class CardScanConfig(val android: ApiKey, val ios: ApiKey): Serializable
