// Stands in for KsPrefs (com.cioccarellia:ksprefs, not served): typed push/pull on the app's SharedPreferences.
package com.cioccarellia.ksprefs

import android.content.Context
import android.content.SharedPreferences

class KsPrefs(context: Context, namespace: String = context.packageName + "_ks") {
    val prefs: SharedPreferences = context.getSharedPreferences(namespace, Context.MODE_PRIVATE)

    fun <T : Any> push(key: String, value: T) {
        val e = prefs.edit()
        when (value) {
            is Boolean -> e.putBoolean(key, value)
            is Int -> e.putInt(key, value)
            is Long -> e.putLong(key, value)
            is Float -> e.putFloat(key, value)
            else -> e.putString(key, value.toString())
        }
        e.apply()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> pull(key: String, fallback: T): T {
        if (!prefs.contains(key)) return fallback
        return when (fallback) {
            is Boolean -> prefs.getBoolean(key, fallback)
            is Int -> prefs.getInt(key, fallback)
            is Long -> prefs.getLong(key, fallback)
            is Float -> prefs.getFloat(key, fallback)
            else -> prefs.getString(key, fallback.toString())
        } as T
    }

    fun exists(key: String) = prefs.contains(key)

    fun remove(key: String) = prefs.edit().remove(key).apply()

    fun clear() = prefs.edit().clear().apply()
}
