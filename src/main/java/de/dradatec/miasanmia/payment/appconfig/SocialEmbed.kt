/*
 * Holds the library URL for social embeds, read from the library-url key.
 */
package de.dradatec.miasanmia.payment.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SocialEmbed(@SerializedName("library-url")
                       val libraryUrl: String) : Serializable
