/*
 * Wraps the card scan configuration, which Gson reads from the JSON key "card-scan".
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServicesExtern(
        @SerializedName("card-scan") val cardScanConfig: CardScanConfig
) : Serializable
