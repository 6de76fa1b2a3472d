/*
 * Models the app configuration as a Serializable data class that Gson can fill; @SerializedName
 * maps the hyphenated JSON keys to camelCase properties.
 */
package de.dradatec.miasanmia.article.helper

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson sets fields by reflection, so a key missing from the JSON leaves that field null even where
 * its Kotlin type is non-null. Only passwordForgetUrl and registrationUrl are declared nullable.
 */
data class AppConfig(@SerializedName("app-content-mode") val appContentMode: String, @SerializedName("app-versions") val appVersions: AppVersions,
                     val cloudinary: Cloudinary, val feedback: Feedback, @SerializedName("header-color-codes") val headerColorCodes: HeaderColorCodes,
                     val languages: Languages, @SerializedName("message-resource-bundle")val messageResourceBundle: String, val services: Services,
                     @SerializedName("store-id") val storeId: StoreId, @SerializedName("store-url") val storeUrl: StoreUrl, val tracking: Tracking,
                     @SerializedName("wayfinding-marker") val wayfindingMarker: String, @SerializedName("webcam-url") val webcamUrl: String,
                     @SerializedName("usercentrics-id") val usercentricsId: String, @SerializedName("services-extern") val servicesExtern: ServicesExtern,
                     @SerializedName("password-forget") val passwordForgetUrl: String?,
                     @SerializedName("registration-url") val registrationUrl : String?) : Serializable
