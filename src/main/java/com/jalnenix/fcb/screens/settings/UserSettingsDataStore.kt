/*
 * Backs preferences with UserSettings in place of stored values. The cellular_data key reads and
 * writes isUseCellularData, and the language key reads the selected locale string. Every other key
 * returns the given default on read.
 */
package com.jalnenix.fcb.screens.settings

import androidx.preference.PreferenceDataStore
import com.jalnenix.fcb.settings.UserSettings

class UserSettingsDataStore(val userSettings: UserSettings) : PreferenceDataStore() {
    companion object {
        const val KEY_CELLULAR_DATA = "cellular_data"
        const val KEY_LANGUAGE = "language"
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return when (key) {
            KEY_CELLULAR_DATA -> userSettings.isUseCellularData
            else -> defValue
        }
    }

    override fun putBoolean(key: String, value: Boolean) {
        when (key) {
            // Writes to any other key are dropped.
            KEY_CELLULAR_DATA -> userSettings.isUseCellularData = value
        }
    }

    override fun getString(key: String, defValue: String?): String? {
        return when (key) {
            KEY_LANGUAGE -> userSettings.selectedLocale.localeStr
            else -> defValue
        }
    }
}
