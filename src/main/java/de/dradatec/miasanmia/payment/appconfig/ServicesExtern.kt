/*
 * Wraps the card scan settings, which Gson reads from the card-scan JSON key.
 */
package de.dradatec.miasanmia.payment.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServicesExtern(@SerializedName("card-scan")
                          val cardScanConfig: CardScanConfig) : Serializable
