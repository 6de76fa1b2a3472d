/*
 * Groups app-wide helpers that share no state of their own and mostly read the application
 * instance or a passed Context. Bundled asset text, team logo loading, goal-channel debug text,
 * keyboard control and Coil request tweaks are independent one-call helpers. Settings go through
 * getStaticUserSettings, which builds a lenient Jackson mapper and a preferences-backed settings
 * object anew on every call. The modal-feed decision reads that settings object. darkModeActive
 * resolves a saved theme first and only then falls back to the system night mode. tickerFlow
 * supplies an endless timed counter for collectors that must cancel it.
 */
package com.jalnenix.fcb.utils

import android.annotation.TargetApi
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.bitmapConfig
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinFeature
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.cards.fixture.CommonMatchCard
import com.jalnenix.fcb.model.cards.fixture.MatchCard
import com.jalnenix.fcb.screens.BaseMainActivity
import com.jalnenix.fcb.screens.theme.Theme
import com.jalnenix.fcb.settings.DefaultUserSettings
import com.jalnenix.fcb.settings.SharedPreferencesStorage
import com.jalnenix.fcb.utils.helper.PrefsHelper
import com.jalnenix.fcb.views.FcbImageView
import de.dradatec.miasanmia.appinit.arenaapp.AppInit
import de.dradatec.miasanmia.image.TransformationPreset
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.jvm.JvmStatic
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

object Tools {
    /**
     * Opens the asset "<name>.json" (e.g. name "teams" opens "teams.json") and decodes it with the
     * platform default charset. A null context or any IOException yields "", so callers cannot
     * tell a missing asset from an empty one.
     */
    fun parseJson(
        context: Context?,
        name: String
    ): String {
        if (context == null) return ""
        val file = "$name.json"
        var json = "";
        try {
            val `is`: InputStream = context.assets.open(file)
            val size: Int = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            json = String(buffer, Charset.defaultCharset())
        } catch (ex: IOException) {
            return ""
        }
        return json
    }

    /**
     * Does nothing for a null teamId. The id check uses lowercase(), so "OPTA-T156" also gets the
     * bundled drawable. Any other id is appended to the logo path with ".png" and loaded delayed
     * with the Original preset.
     */
    @JvmStatic
    fun loadLogoByID(context: Context?, teamId: String?, iv: FcbImageView) {
        if (teamId != null) {

            if (teamId.lowercase() == "opta-t156") {
                iv.setImageResource(R.drawable.cl_logo_dradatec)
                return
            }

            iv.loadOptimizedDelayed(
                "https://img.club.example/image/upload/teamsApp/" + teamId + ".png",
                TransformationPreset.Original
            )
        }
    }

    /**
     * Needs API 26, where notification channels exist. It looks up the goal channel by its fixed
     * id and joins its id, its sound, a fixed raw-resource line and the special flag, one per
     * line.
     */
    @JvmStatic
    @TargetApi(Build.VERSION_CODES.O)
    fun buildSoundDebugInfo(context: Context): String {
        val notificationmanager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = notificationmanager.getNotificationChannel(
            "batch_push_channel_fcb_goal"
        )
        return " Goalchannel: " + channel.id + "\n" +
                " Channelsound: " + channel.sound + "\n" +
                " Raw res: 2132017156" + "\n" +
                " Special: " + PrefsHelper.getSpecialEnabled(context)
    }

    /**
     * Only a BaseMainActivity can set up AppInit, so callers must handle null for any other
     * activity.
     */
    fun setupAppInit(activity: Activity): AppInit? {
        if (activity is BaseMainActivity) {
            return activity.setupAppInit()
        } else {
            return null
        }
    }


    /**
     * Takes the window token from the focused view, falling back to a new View when nothing has
     * focus.
     */
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(activity: Activity) {
        val imm =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = activity.currentFocus
        //If no view currently has focus, create a new one to show the keyboard for
        if (view == null) {
            view = View(activity)
        }
        // Flags 0 request the keyboard with no extra show options.
        imm.showSoftInput(view, 0)
    }

    /***
     * Create static UserSettings with correctly initialized ObjectMapper
     */
    @JvmStatic
    fun getStaticUserSettings(): DefaultUserSettings {
        // The mapper tolerates loose stored JSON. Unknown properties and invalid subtypes don't
        // fail, and empty strings or arrays read as null. A single value is accepted as an array,
        // and unknown enum values become null. Null collections or maps become empty, and nulls
        // fall back to constructor defaults.
        val mapper = ObjectMapper().registerModule(
            KotlinModule.Builder()
                .withReflectionCacheSize(512)
                .configure(KotlinFeature.NullToEmptyCollection, true)
                .configure(KotlinFeature.NullToEmptyMap, true)
                .configure(KotlinFeature.NullIsSameAsDefault, true)
                .configure(KotlinFeature.SingletonSupport, false)
                .configure(KotlinFeature.StrictNullChecks, false)
                .build()
        )
            .configure(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE, false)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true)
            .configure(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT, true)
            .configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true)
            .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)

        // Values live in the "com.jalnenix.fcb.local" preferences file. Renaming it would leave
        // previously saved settings unread.
        return DefaultUserSettings(
            SharedPreferencesStorage(
                FcbApplication.getInstance(),
                mapper,
                "com.jalnenix.fcb.local"
            )
        )
    }

    /**
     * Rebuilds the settings object on every call, so it always reads the current stored value.
     */
    fun isMatchdayFeedUncoupled(): Boolean {
        return getStaticUserSettings().isMatchdayFeedUncoupled()
    }

    /**
     * True when the card is focused, or is an upcoming CommonMatchCard, or the feed is uncoupled.
     * Short-circuiting means settings are read only when the first two checks fail.
     */
    @JvmStatic
    fun MatchCard.showModalMatchdayFeed(): Boolean {
        return isCardFocused() || (this is CommonMatchCard && this.isUpcoming()) || isMatchdayFeedUncoupled()
    }

    /**
     * Cold, never-ending flow. It waits initialDelay, then emits the nominal elapsed time. With
     * period 1000 and initialDelay 500 it emits 500, 1500, 2500 and so on. The values are counted
     * rather than measured, and collection must be cancelled to stop.
     */
    fun tickerFlow(period: Long, initialDelay: Long = 0) = flow {
        delay(initialDelay)
        var counter = initialDelay
        while (true) {
            emit(counter) // emit next value
            delay(period)
            counter += period
        }
    }

    /**
     * Masking uiMode with UI_MODE_NIGHT_MASK isolates the night bits from the other mode flags
     * before comparing.
     */
    private fun isDarkModeActiveInSystem() = when {
        FcbApplication.getInstance().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES -> true
        else -> false
    }

    fun darkModeActive(): Boolean {
        // The theme is read through the delegate returned by Theme.fromSharedPreferencesStorage.
        // Only explicit LIGHT_MODE or DARK_MODE override the system setting.
        val savedTheme by Theme.fromSharedPreferencesStorage(FcbApplication.getInstance().applicationContext)
        return when (savedTheme) {
            Theme.LIGHT_MODE -> false
            Theme.DARK_MODE -> true
            else -> isDarkModeActiveInSystem()
        }
    }



    // Below API 28 hardware bitmaps are disabled and ARGB_8888 is used.
    fun ImageRequest.Builder.ensureLegacyCompatibility() = apply {
        // apply returns the same builder for chaining. On API 28 and above it is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            bitmapConfig(Bitmap.Config.ARGB_8888)
            allowHardware(false)
        }
    }
}
