package com.usercentrics.ccpa

import android.content.SharedPreferences

/**
 * The IAB US privacy (CCPA) string, kept in the same SharedPreferences as the rest of the
 * consent data.
 */
internal class CCPAStorage(private val preferences: SharedPreferences) {

    fun getPrivacyString(): String? = preferences.getString(PRIVACY_STRING_KEY, null)

    fun setPrivacyString(value: String) {
        preferences.edit().putString(PRIVACY_STRING_KEY, value).apply()
    }

    companion object {
        const val PRIVACY_STRING_KEY = "IABUSPrivacy_String"
    }
}
