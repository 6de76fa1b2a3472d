/*
 * Holds the mobile-ordering settings parsed from JSON by Gson: German and English URLs, a
 * MobileOrderLogos set for dark and light mode, two mapping values, an image, a branding flag and
 * start-logo strings. The @SerializedName values are the JSON keys, so renaming a property is
 * harmless but changing an annotation breaks parsing.
 */
package de.dradatec.miasanmia.payment.appconfig

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Not every parameter has a default, so there is no no-argument constructor and the defaults shown
 * don't apply to keys absent from the JSON.
 */
data class MobileOrdering(

        @SerializedName("base-url")
        val baseUrl: String = "",
        @SerializedName("base-url-en")
        val baseUrlEN: String = "",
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
) : Serializable
