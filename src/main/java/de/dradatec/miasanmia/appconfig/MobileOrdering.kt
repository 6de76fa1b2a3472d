/*
 * Holds the mobile ordering settings read from JSON by Gson, with each property bound through
 * @SerializedName to a hyphenated key such as "base-url-pickup-api", while anonym uses its own
 * name as the key; the German and English URLs, plus anonymous variants, sit side by side as
 * separate fields.
 */
package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Being java.io.Serializable, an instance serializes only if its MobileOrderLogos values and the
 * runtime objects behind the two Any mappings are serializable too.
 */
data class MobileOrdering(
    @SerializedName("active")
    val isEnabled: Boolean?,
    @SerializedName("base-url")
    val baseUrl: String = "",
    @SerializedName("base-url-en")
    val baseUrlEN: String = "",
    @SerializedName("base-url-forward-service")
    val baseUrlForwardService: String = "",
    @SerializedName("agb-de")
    val agbUrlDE: String = "",
    @SerializedName("agb-en")
    val agbUrlEN: String = "",
    @SerializedName("dark-mode")
    val darkMode: MobileOrderLogos,
    @SerializedName("light-mode")
    val liteMode: MobileOrderLogos,
    @SerializedName("block-mapping")
    val mapping: Any,
    @SerializedName("row-mapping")
    val rowMapping: Any,
    @SerializedName("image")
    val image: String,
    @SerializedName("show-branding")
    val showBranding: Boolean,
    @SerializedName("start-logo-top")
    val startLogoTop: String = "",
    @SerializedName("start-logo-down")
    val startLogoDown: String = "",
    @SerializedName("sponsor-alignment")
    val sponsorAlignment: String = "",
    val anonym: Boolean,
    @SerializedName("base-url-anonym")
    val baseUrlAnonym: String = "",
    @SerializedName("base-url-en-anonym")
    val baseUrlENAnonym: String = "",
    @SerializedName("base-url-api")
    val baseUrlApi: String,
    @SerializedName("base-url-pickup-api")
    val baseUrlPickupApi: String,
) : Serializable
