/*
 * Holds process-wide settings for the magazine feature in one singleton. init stores the
 * application, the login activity, the staging flag and the three URLs, opens encrypted
 * preferences and configures the Prefs helper. init must run before application, secPrefs,
 * GETSECUREPREFS or mLoginActivityContext is read, because those are lateinit and throw until they
 * are set. The tracking interface is also lateinit but init does not set it, so callers must
 * assign it separately before use.
 */
package de.dradatec.miasanmia.magazine

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import com.pixplicity.easyprefs.library.Prefs
import com.securepreferences.SecurePreferences
import de.dradatec.miasanmia.magazine.custom.TRACKING_AFFILIATES

object EMagazineConfig {

    lateinit var mApplication: Application
    lateinit var mLoginActivityContext: Activity
    var passwordForgottenUrl: String? = null
    var registerUrlMagazine: String? = null
    var registerUrlKidsClub: String? = null
    var fanAppHeaderDrawable : Drawable? = null
    var staging = false
    var PSPDFKIT_KEYSET = false
    var BUGGY_HUAWEI : Boolean = false
    /**
     * A read-only view of mApplication, so reading it throws in the same way until init has run.
     */
    val application : Application
        get() = mApplication

    lateinit var secPrefs: SharedPreferences

    fun init(
        application: Application,
        loginActivityContext : Activity,
        staging: Boolean,
        passwordForgottenUrl: String?,
        registerUrlMagazine: String?,
        registerUrlKidsClub: String?
    ) {
        mApplication = application
        mLoginActivityContext = loginActivityContext
        // Built from the application rather than the activity, so the preferences are not tied to
        // the login screen's lifetime.
        secPrefs = SecurePreferences(mApplication)
        this.staging = staging
        this.passwordForgottenUrl = passwordForgottenUrl
        this.registerUrlMagazine = registerUrlMagazine
        this.registerUrlKidsClub = registerUrlKidsClub

        // Configures the easyprefs Prefs helper to use the default shared preferences in private
        // mode, with the package name as the store name.
        Prefs.Builder()
            .setContext(mApplication)
            .setMode(Context.MODE_PRIVATE)
            .setPrefsName(mApplication.packageName)
            .setUseDefaultSharedPreference(true)
            .build()
    }


    fun GETSECUREPREFS() : SharedPreferences {
        return secPrefs
    }

    enum class MagTrackingOrientation(type: String) {
        PORTRAIT("portrait"),

        LANDSCAPE("landscape")

    }

    enum class MagTrackingUserloggedin(type: String) {

        YES("yes"),
        NO("no")

    }

    interface TrackingInterface {
        fun trackOverview(screenName: String, screenType: String, screenHierarchy: String, orientation: MagTrackingOrientation, userLoggedIn : MagTrackingUserloggedin)
        fun trackMag51Issue(screenName: String, screenType: String, screenHierarchy: String, orientation: MagTrackingOrientation, userLoggedIn : MagTrackingUserloggedin)
        fun trackMagKidsclubIssue(screenName: String, screenType: String, screenHierarchy: String, orientation: MagTrackingOrientation, userLoggedIn : MagTrackingUserloggedin)
        fun trackMagGameDayIssue(screenName: String, screenType: String, screenHierarchy: String, orientation: MagTrackingOrientation, userLoggedIn : MagTrackingUserloggedin)
        fun trackLinkout(url: String)
    }

    /**
     * Must be assigned by the host before any tracking call; reading it first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var magTrackingInterface : TrackingInterface

    fun logEvent(itemID: String, itemName: String, contentType: String, affiliation: TRACKING_AFFILIATES) {
    }
}
