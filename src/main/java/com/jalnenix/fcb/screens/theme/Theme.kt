/*
 * Defines the three app theme choices, each with a localization key, and maps each to an AppCompat
 * night mode. The companion stores the choice as an integer in private shared preferences under
 * one key, defaulting to following the system. applyCurrentSavedTheme reads that stored value and
 * applies it, so the saved choice takes effect whenever it is called.
 */
package com.jalnenix.fcb.screens.theme

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import com.jalnenix.fcb.utils.helper.SharedPreferenceStorage

enum class Theme(val localizationKey: String) {
    FOLLOW_SYSTEM("config_theme_follow_system"),
    LIGHT_MODE("config_theme_light_mode"),
    DARK_MODE("config_theme_dark_mode");

    /**
     * These integer codes are what is stored, so changing one makes earlier saved values map to
     * another theme or to none.
     */
    private fun serialize(): Int = when (this) {
        FOLLOW_SYSTEM -> 0
        LIGHT_MODE -> 1
        DARK_MODE -> 2
    }

    fun applyToApp() {

        val mode = when (this) {
            FOLLOW_SYSTEM -> MODE_NIGHT_FOLLOW_SYSTEM
            LIGHT_MODE -> MODE_NIGHT_NO
            DARK_MODE -> MODE_NIGHT_YES
        }

        // Sets the process-wide default night mode that AppCompat activities use.
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    companion object {
        private const val SHARED_PREFERENCES_NAME = "theme_config"
        private const val SHARED_PREFERENCES_KEY = "app_theme"

        /**
         * Finds the theme whose stored code equals value, or null when none matches.
         */
        private fun deserialize(value: Int): Theme? = entries.firstOrNull { it.serialize() == value }

        fun fromSharedPreferencesStorage(context: Context) = SharedPreferenceStorage(
            sharedPreferences = context.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                Context.MODE_PRIVATE
            ),
            key = SHARED_PREFERENCES_KEY,
            default = FOLLOW_SYSTEM,
            serialize = Theme::serialize,
            deserialize = { deserialize(it)!! }
        )

        @JvmStatic
        fun applyCurrentSavedTheme(context: Context) {
            // Reading the delegated value loads the stored code, or FOLLOW_SYSTEM when nothing is
            // stored.
            val savedTheme by fromSharedPreferencesStorage(context)
            savedTheme.applyToApp()
        }
    }
}
