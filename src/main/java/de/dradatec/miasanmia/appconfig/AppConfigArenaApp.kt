/*
 * Holds the arena app's remote configuration as one immutable Gson-mapped object, with nested
 * config types for audio guides, app versions, services, tracking and widgets. The @SerializedName
 * annotations bind hyphenated JSON keys to camel-case properties. Implementing Serializable allows
 * the object to go through Java serialization.
 */
package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppConfigArenaApp(

    @SerializedName("app-content-mode")
    val appContentMode: String,
    @SerializedName("audio-guide")
    val audioGuide: List<AudioGuide>,
    @SerializedName("app-versions")
    val appVersions: AppVersions,

    @SerializedName("app-versions-wallet")
    val appVersionsWallet: AppVersions,
    val cloudinary: Cloudinary,
    val feedback: Feedback,

    @SerializedName("header-color-codes")
    val headerColorCodes: HeaderColorCodes,
    val languages: Languages,

    @SerializedName("wallet-ticket-types")
    val walletTicketTypes: TicketTypes,

    @SerializedName("message-resource-bundle")
    val messageResourceBundle: String,

    @SerializedName("accessibility-resource-bundle")
    val accessibilityResourceBundle: String,

    val services: Services,

    @SerializedName("store-id")
    val storeId: StoreId,

    @SerializedName("store-url")
    val storeUrl: StoreUrl,

    val tracking: Tracking,

    @SerializedName("wayfinding-marker") val wayfindingMarker: String,

    @SerializedName("webcam-url")
    val webcamUrl: String,

    @SerializedName("usercentrics")
    val uc: UserCentricsConfig,

    @SerializedName("services-extern")
    val servicesExtern: ServicesExtern,

    @SerializedName("password-forget")
    val passwordForgetUrl: String?,

    @SerializedName("kaltura-config")
    val kaltura: Kaltura?,

    val widget: HomeWidget,

    val socialEmbedJSScript: String?,
    val articleBaseUrl: String?,

    @SerializedName("social-embed")
    val socialEmbed: SocialEmbed?,

    @SerializedName("interstitial-screen")
    val interstitialScreen: InterstitialData?,

    @SerializedName("forward-pickup")
    val forwardPickupActive: Boolean = false,

    @SerializedName("page-my-fcb")
    val pageMyFcb: DefaultUrl? = null,

    @SerializedName("native-rating-allowed")
    val nativeRatingAllowed: NativeRating?,

    @SerializedName("location-weather")
    val locationWeather: Location? = null,

    @SerializedName("arena-digital-url")
    val arenaDigitalUrl: String? = null,

    @SerializedName("registration-url")
    val accountRegistrationUrl: String? = null


) : Serializable
