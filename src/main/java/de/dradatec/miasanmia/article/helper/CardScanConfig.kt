/*
 * Serializable pair of ApiKey values, one for Android and one for iOS.
 */
package de.dradatec.miasanmia.article.helper

import java.io.Serializable

data class CardScanConfig(
    val android: ApiKey,
    val ios: ApiKey
) : Serializable
