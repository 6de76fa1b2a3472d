/*
 * Holds process-wide settings, host-app callbacks and a few helpers for the payment module in one
 * Kotlin object. The host sets the mutable fields (base URLs, credentials, flavor flags, message
 * bundles, interface implementations) and calls init to store the application context. The helper
 * methods only read that shared state. Localization lookups try a message bundle first and fall
 * back to FcbLocalization, the ticketing getters choose values by parentApp, and linkOut either
 * tracks and opens a URL or shows a dialog. init must run before any method that reads appContext,
 * because a read before it is set throws UninitializedPropertyAccessException.
 */
package de.dradatec.miasanmia.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelStoreOwner

import de.dradatec.miasanmia.appconfig.AppConfigArenaApp
import de.dradatec.miasanmia.appconfig.MessageBundle
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.areWeConnected
import de.dradatec.miasanmia.tools.showCarLinkoutDialog
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.UserCentricsCallback
import de.dradatec.miasanmia.tools.WebUtils
import de.dradatec.miasanmia.wallet.SemVer

import java.util.ArrayList
import java.util.UUID

/**
 * The object keeps Context and Drawable references for the life of the process, which the lint
 * check would otherwise flag.
 */
@SuppressLint("StaticFieldLeak")
object MiasanmiaPaymentSingleton {

    var ucBaseUrl: String = ""
    var appName: String = ""
    var apiUser: String = ""
    var apiPwd: String = ""
    var baseUrlGraphQL: String = ""
    /**
     * Empty by default; for the fan app, getMobileTicketBaseUrl treats an empty value as unset and
     * falls back to the built-in ticketing URL.
     */
    var baseUrlTicketCenter: String = ""
    var baseUrlPayment: String = ""
    var appLanguage: String? = null

    var moduleIsRunning = false
    var isStagingEnvironment = false
    var appConfigArenaApp: AppConfigArenaApp? = null
    // the payment module's own configuration (registration and password links)
    var appConfig: de.dradatec.miasanmia.payment.appconfig.AppConfig? = null
    var arena3dActive: Boolean? = null
    var arena3dUrl: String? = null
    var isDebugBuild:Boolean = false
    var isHuaweiFlavor:Boolean = false


    var requestOrigin = "APP_XYZ_ANDROID"
    var herkunft_app = "APP_ARENA_ANDROID"
    var minimumSupportedVersion: SemVer? = null
    var recommendedVersion: SemVer? = null
    var storeUrl: UrlString.Complete? = null

    var isReleaseFlavor: Boolean = false
    var isStagingFlavor: Boolean  = false
    var parentAppVersionName: String? = null
    var parentAppVersionCode: Int? = null
    /**
     * Recomputed on every read from parentAppVersionName, and null while that name is unset.
     */
    val appVersion: SemVer?
        get() = parentAppVersionName?.let {
            SemVer.parse(it)
        }

    var userCentricsCallback: UserCentricsCallback? = null

    /**
     * Null until the host sets it; getMobileTicketBaseUrl and getPk3BootstrapUrl treat null like
     * UNKNOWN.
     */
    var parentApp: APPTYPE? = null
    var useragent: String = "ClubFanAppAndroid"
    var application: Application? = null
    var userSessionData: String? = null
    lateinit var viewModelContextActivity: ViewModelStoreOwner
    /**
     * Tests the lateinit backing field, so callers can check it instead of reading the property
     * and catching the exception.
     */
    fun viewModelContextIsInitialised() = ::viewModelContextActivity.isInitialized

    var messageBundle: MessageBundle? = null
    var accessibilityBundle: MessageBundle? = null

    /**
     * When this stays null, getPreferences opens a fallback file from the caller's context.
     */
    var appPreferences:SharedPreferences? = null

    var fanAppHeaderDrawable: Drawable? = null

    var pk1Url: String? = null
    var pk2Url: String? = null
    /**
     * Renames the property's JVM getter. Otherwise it would clash with the getPk3BootstrapUrl
     * function below. Java callers use pk3BootstrapUrlValue() for this field and
     * pk3BootstrapUrlFromConfig() for the function.
     */
    @get:JvmName("pk3BootstrapUrlValue")
    var pk3BootstrapUrl: String? = null
    var fanAppWalletConfig: FanAppWalletConfig? = null

    var mMiasanmiaTrackingInterface: TrackingInterface? = null
    var mMiasanmiaMediaInterface: MediaMappingInterface? = null
    var mMiasanmiaGenericAppInterface: GenericAppInterface? = null

    var unifiedLoginArenaAppActive: Boolean = true
    /**
     * Read by linkOut; when true, no URL is tracked or opened.
     */
    var disableExternalLinks: Boolean = false

    lateinit var appContext: Context

    const val PARAM_LAUNCH_EMPLOYEECARD: String = "employeecardlanding"
    const val PARAM_LAUNCH_MEMBERCARD: String = "membercardlanding"
    const val PARAM_LAUNCH_TICKETLANDING: String = "ticketlanding"
    const val PARAM_LAUNCH_TICKET_INVITATION = "ticketinvitation" // Ticketeinladung

    const val PARAM_LAUNCH_WALLET23: String = "wallet23"
    const val PARAM_LAUNCH_WALLET24: String = "wallet24"
    const val PARAM_LAUNCH_PARKING: String = "parking"

    /**
     * Stores the application context rather than ctx itself, so an Activity passed in is not kept
     * alive by this object.
     */
    fun init (ctx: Context ) {
        appContext = ctx.applicationContext
    }

    enum class DeeplinkType (val desc: String) {
        UNIVERSALLINK ("universalLink"),
        DEEPLINK ("deepLink"),
        DYNAMICLINK ("dynamicLink")
    }

    interface TrackingInterface {
        fun trackLoginStart()
        fun trackLoginSuccess()
        fun trackLogout()
        fun trackUrl(url: String)
        fun trackUrl(url: String, targetName: String)
        fun trackWallet(screenName: String, screenHierarchy: List<String>, screenId: String)
        fun trackPickUpLaunch()
        fun trackMOLaunch()
        fun trackParkingPaymentLaunch()
        fun trackMOAction(itemName: String)
        fun trackWalletAction(itemName: String)
        fun trackLogenkunden(referrer: String)
        fun trackParkingPayment(itemName: String)
        fun trackDeeplinking( itemName: String, referrer: String, linkType: DeeplinkType )
        fun trackAudioGuide( title: String, lang: String, audioGuideId: String)
        fun handleError(e: Exception)
        fun handleError(t: Throwable)
        fun handleError(error: String)
        fun log2Crashlytics (error: String)
        fun getUserId(): UUID

        fun trackMOPickUpAnonymousLaunch()
        fun trackMOPickUpPaymentStart()
        fun trackMOPickUpPaymentSuccess()
        fun trackMOPickUpPaymentFailure()
        fun trackMOMobileOrderPaymentStart()
        fun trackMOMobileOrderPaymentSuccess()
        fun trackMOMobileOrderPaymentFailure()
    }



    interface GenericAppInterface {
        fun showprogress(enable:Boolean)
        fun enableMainMenu(enable:Boolean)
        fun navigateToHome(escapeWithMessage: String? = null)
    }

    interface MediaMappingInterface {
        fun linkMenuImageForID(id: String): Int
        fun overlayMenuImageForID(id: String): Int
    }

    enum class APPTYPE {
        FANAPP, ARENAAPP, UNKNOWN
    }

    data class FanAppWalletConfig(
        val mobileTicketing: FanAppWalletMobileTicketing? = null
    )
    /**
     * Every field has a default, so an empty config can be built; the string fields default to an
     * empty string even though they are nullable.
     */
    data class FanAppWalletMobileTicketing(
        val urlTicketCenter: String? = "",
        val urlMarketAdd: String? = "",
        val urlMarketRemove: String? = "",
        val urlShop: String? = "",
        val imageVersionParameter: String? = "",
        val fanAppWalletTicketTypes: List<String> = ArrayList(),
        val syncLoggingActive: Boolean = false,
        val ticketingPrivateKey: String? = ""
    )

    /**
     * A bundle answer is used only if it is non-empty and differs from the key. For example, if
     * the bundle echoes back "foo" for the key "foo", or the bundle is null, the result comes from
     * FcbLocalization.localized("foo").
     */
    fun getLocalizedString(key: String): String {
        return messageBundle?.getLocalizedString(key)?.takeIf {
            it.isNotEmpty() && it != key
        } ?: FcbLocalization.localized(key)
    }

    /**
     * Resolves the resource id to its string through appContext and uses that string as the bundle
     * key. Both the offline and online paths apply the same rule as the String overload: keep the
     * bundle value if it is non-empty and differs from the key, otherwise use FcbLocalization.
     */
    fun getLocalizedString(@StringRes key: Int): String {
        val keyString = appContext?.resources?.getString(key)
        val localizedStringFromFanAppBundle = messageBundle?.getLocalizedString(keyString)

        // Offline this answers from the bundle value or the local fallback.
        if (!areWeConnected(appContext)) {
            return localizedStringFromFanAppBundle?.takeIf {
                it.isNotEmpty() && it != keyString
            } ?: FcbLocalization.localized(keyString)
        }
        var localizedString: String? = localizedStringFromFanAppBundle?.takeIf {
            it.isNotEmpty() && it != keyString
        }
        if (localizedString == null) {
            localizedString = FcbLocalization.localized(keyString)
        }
        return localizedString
    }

    /**
     * Unlike the other lookups, the bundle value is returned unfiltered, even when it is empty or
     * equal to the key. An empty string is returned only when the bundle or its answer is null,
     * and FcbLocalization is never consulted.
     */
    fun getLocalizedAccessibilityBundleString(@StringRes key: Int): String {
            val localizedAccessibiiltyString =
                accessibilityBundle?.getLocalizedString(appContext?.resources?.getString(key))

            if (localizedAccessibiiltyString != null) {
                return localizedAccessibiiltyString
            }
            return ""
    }

    fun getPreferences(ctx: Context): SharedPreferences {
        // Without injected preferences every call reads the same fallback file from ctx.
        return appPreferences ?: ctx.getSharedPreferences("dummy", Context.MODE_PRIVATE)
    }

    /**
     * Tracking happens before the external app is opened; when links are disabled, neither happens
     * and only the dialog is shown.
     */
    fun linkOut (act: Activity, url: String) {
        if (disableExternalLinks) {
            showCarLinkoutDialog(act)
        } else {
            mMiasanmiaTrackingInterface?.trackUrl(url)
            WebUtils().openURLInExternalApp(url, act)
        }
    }

    var adyen: String? = null
    var adyenMO: String? = null

    /**
     * Starts from the production default, or the staging one for the staging flavor, but a
     * configured base URL takes precedence. A configured empty string is not null, so it is kept
     * instead of falling back.
     */
    fun getMobileTicketBaseUrl() : String {
        var baseUrlMobileTicketing = "https://api.club.example/ticketing"
        if (isStagingFlavor) {
            baseUrlMobileTicketing = "https://api-staging.club.example/ticketing"
        }

        var retVal =  appConfigArenaApp?.services?.mobileTicketing?.baseUrl ?: baseUrlMobileTicketing

        // The isNotEmpty check guards last(), which throws on an empty string. For example, a
        // value ending in "/ticketing" becomes "/ticketing/", while an empty value stays empty.
        if (retVal.isNotEmpty() && retVal.last().toString() != "/") retVal += "/"

        // the fan app uses the ticket center url instead of the configured one
        if (parentApp == APPTYPE.FANAPP) {
            retVal = baseUrlTicketCenter
            if (retVal.isEmpty())
            {
                retVal = baseUrlMobileTicketing
            }
        }
        return retVal
    }


    @JvmName("pk3BootstrapUrlFromConfig")
    fun getPk3BootstrapUrl(): String? {
        // Reads the fan app's wallet config or the arena app's service config, depending on
        // parentApp; null or UNKNOWN yields null.
        return when(parentApp) {
            MiasanmiaPaymentSingleton.APPTYPE.FANAPP-> fanAppWalletConfig?.mobileTicketing?.ticketingPrivateKey
            MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP -> appConfigArenaApp?.services?.mobileTicketing?.ticketingPrivateKey
            else -> null
        }
    }
}
