/*
 * Groups the configuration of each backend service into one Serializable object parsed from JSON.
 */
package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Services(
    val arenaParken: BaseUrl,
    val payment: BaseUrl,
    val sso: BaseUrl,
    @SerializedName("api-gateway")
    val graphQL: BaseUrl,
    @SerializedName("mobile-ticketing")
    val mobileTicketing: MobileTicketing,
    @SerializedName("mobile-order")
    val mobileOrder: MobileOrdering,
    @SerializedName("pick-up")
    val pickUp: MobileOrdering,
    @SerializedName("arena-digital")
    val arena3d: Arena3d,
): Serializable
