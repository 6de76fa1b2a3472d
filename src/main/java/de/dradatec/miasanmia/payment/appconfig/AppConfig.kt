/*
 * Models the app's remote configuration as one immutable data class that Gson fills from JSON,
 * with each nested JSON object mapped to its own type such as AppVersions or Services.
 */
package de.dradatec.miasanmia.payment.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppConfig(
    @SerializedName("app-content-mode")
    val appContentMode: String,
    @SerializedName("audio-guide")
    val audioGuide: List<AudioGuide>,
    @SerializedName("app-versions")
    val appVersions: AppVersions,
    val cloudinary: Cloudinary,
    @SerializedName("email-forget")
    val emailForgetUrl: String?,
    val feedback: Feedback,
    @SerializedName("header-color-codes")
    val headerColorCodes: HeaderColorCodes,
    val languages: Languages,
    @SerializedName("wallet-ticket-types")
    val walletTicketTypes: TicketTypes,
    @SerializedName("message-resource-bundle")
    val messageResourceBundle: String,
    val services: Services,
    @SerializedName("store-id")
    val storeId: StoreId,
    @SerializedName("store-url")
    val storeUrl: StoreUrl,
    val tracking: Tracking,
    @SerializedName("wayfinding-marker")
    val wayfindingMarker: String,
    @SerializedName("webcam-url")
    val webcamUrl: String,
    @SerializedName("usercentrics")
    val uc: UserCentricsConfig,
    @SerializedName("services-extern")
    val servicesExtern: ServicesExtern,
    @SerializedName("password-forget")
    val passwordForgetUrl: String?,
    @SerializedName("registration-url")
    val registrationUrl: String?,
    @SerializedName("kaltura-config")
    val kaltura: Kaltura?,
    val widget: HomeWidget,
    val socialEmbedJSScript: String?,
    val articleBaseUrl: String?,
    @SerializedName("social-embed")
    val socialEmbed: SocialEmbed?,
    @SerializedName("interstiitial-screen")
    val interstitialScreen: InterstitialScreen?
) : Serializable
