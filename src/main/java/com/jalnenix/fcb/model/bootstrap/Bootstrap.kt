/*
 * Defines the bootstrap configuration decoded from JSON with kotlinx.serialization, plus an
 * extension that builds a video player config from its Kaltura section. That extension reads the
 * section's domain and its partnerId converted with toInt().
 */
package com.jalnenix.fcb.model.bootstrap

import com.jalnenix.fcb.repositories.UiThemeConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.jalnenix.fcb.utils.tracking.TrackingInterfaceImplVideo
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig

@Serializable
data class Bootstrap(
    val feeds: FlavorBootstrapFeeds,
    val states: BootstrapStates,
    val live: BootstrapLive,
    @SerialName("kaltura-config") val kaltura: BootstrapKaltura,
    @SerialName("path-parameters") val pathParameters: FlavorBootstrapPathParameters,
    @SerialName("sponsor") val sponsor: BootstrapSponsor? = null,
    @SerialName("app-versions") val appVersions: BootstrapAppVersions,
    @SerialName("interstitial-screen") val interstitial: BootstrapInterstitial? = null,
    @SerialName("fcb-team-id")
    val bayernTeamId: String?,
    val feedback: BootstrapFeedback,
    @SerialName("store-url")
    val store: BootstrapStore,
    @SerialName("app-rate-settings")
    val appRateSettings: BootstrapAppRateSettings? = null,
    @SerialName("push-parameters")
    val pushParameters: BootstrapPushParameters? = null,
    @SerialName("special-event")
    val specialEvent: BootstrapSpecialEvent? = null,
    @SerialName("social-embed")
    val socialEmbed: BootstrapSocialEmbed? = null,
    @SerialName("fcb-camera")
    val fcbCamera: BootstrapFcbCamera? = null,
    @SerialName("sso-urls")
    val ssoUrls: BootstrapSsoUrls? = null,
    @SerialName("team-config")
    val teamConfig: ByFcbTeam<String?>?,
    @SerialName("wallet-ticket-types")
    val ticketTypes: BootstrapTicketTypes? = null,
    @SerialName("match-stripe-config")
    val stripeConfig: BootstrapMatchStripeConfig? = null,
    @SerialName("header-color-codes")
    val headerColorCodes: BootstrapHeaderColorCodes? = null,
    @SerialName("myfcbayern")
    val myDradaTec: BootstrapMyDradaTec?,
    @SerialName("matchcenter")
    val matchcenter: BootstrapMatchcenter?,
    @SerialName("vertical-video-content")
    val verticalVideoContent: BootstrapVerticalVideoContent?,
    @SerialName("app-versions-wallet")
    val appVersionsWallet: AppVersionsWallet?,
    @Serializable(with = BootstrapNewsletterSerializer::class)
    val newsletter: BootstrapNewsletter? = null,
    @Contextual var uiThemeConfig: UiThemeConfig? = null,
    var logoImage: String? = null
)

/**
 * Computed on every access, so each read builds a new config with its own
 * TrackingInterfaceImplVideo instance.
 */
val BootstrapKaltura.videoPlayerConfig
    get() = VideoPlayerConfig(
        domain,
        partnerId.toInt(),
        null,
        TrackingInterfaceImplVideo(),
    )
