/*
 * Holds the service endpoint configurations that Gson reads from JSON, kept Serializable so an
 * instance can be passed whole.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Services(
        val arenaParken: BaseUrl,
        val payment: BaseUrl,
        val sso: BaseUrl,
        @SerializedName("api-gateway") val graphQL: BaseUrl,
        @SerializedName("mobile-ticketing") val mobileTicketing: MobileTicketing,
        @SerializedName("mobile-order") val mobileOrder: MobileOrdering,
        @SerializedName("pick-up") val pickUp: MobileOrdering
) : Serializable
