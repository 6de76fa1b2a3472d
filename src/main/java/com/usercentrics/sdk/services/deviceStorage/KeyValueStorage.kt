package com.usercentrics.sdk.services.deviceStorage

import android.content.SharedPreferences
import com.usercentrics.ccpa.CCPAStorage

/**
 * String and int values kept in SharedPreferences.
 */
internal class KeyValueStorage(private val preferences: SharedPreferences) {

    fun getString(key: String, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }

    fun put(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun deleteKey(key: String) {
        preferences.edit().remove(key).apply()
    }

    /**
     * String values are stored as strings and Int values as ints; values of other types are
     * stored as their text.
     */
    fun putStringOrIntMap(values: Map<String, Any>) {
        val editor = preferences.edit()
        values.forEach { (key, value) ->
            when (value) {
                is Int -> editor.putInt(key, value)
                is String -> editor.putString(key, value)
                else -> editor.putString(key, value.toString())
            }
        }
        editor.apply()
    }

    fun toCCPAStorage(): CCPAStorage = CCPAStorage(preferences)
}
