/*
 * Holds the library URL, read from the hyphenated library-url key.
 */
package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SocialEmbed(
    @SerializedName("library-url") val libraryUrl: String
): Serializable
