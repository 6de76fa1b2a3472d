/*
 * Groups five BaseUrl entries; Gson fills graphQL from the JSON key "api-gateway" rather than from
 * its property name.
 */
package de.dradatec.miasanmia.article.helper

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Services(
    val arenaParken: BaseUrl,
    val arenaCard: BaseUrl,
    val payment: BaseUrl,
    val sso: BaseUrl,
    @SerializedName("api-gateway") val graphQL: BaseUrl
): Serializable
