/*
 * Gson-mapped base URL entry with an active flag and German and English agb URLs.
 */
package de.dradatec.miasanmia.article.helper

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseUrl(
    @SerializedName("base-url")
    val baseUrl: String,
    val active : Boolean,
    @SerializedName("agb-de")
    val agbUrlDE: String = "",
    @SerializedName("agb-en")
    val agbUrlEN: String = ""
) : Serializable
