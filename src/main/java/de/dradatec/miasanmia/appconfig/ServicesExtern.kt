/*
 * Wraps the card-scan settings, read from the hyphenated card-scan key.
 */
package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServicesExtern(
    @SerializedName("card-scan") val cardScanConfig: CardScanConfig
): Serializable
