/*
 * Groups the base URLs and settings for each backend service; Gson maps the api-gateway key to
 * graphQL, and mobile-order and pick-up share one type.
 */
package de.dradatec.miasanmia.payment.appconfig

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
    val pickUp: MobileOrdering
) : Serializable
