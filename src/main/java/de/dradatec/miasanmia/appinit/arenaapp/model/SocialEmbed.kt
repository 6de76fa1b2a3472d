/*
 * Carries a single URL string that Gson fills from the JSON key "library-url".
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SocialEmbed(
        @SerializedName("library-url") val libraryUrl: String
) : Serializable
