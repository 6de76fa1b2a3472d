package com.torsano.data.storage

import android.content.Context
import android.content.SharedPreferences
import com.torsano.domain.entities.StorytellerEnvironment

/**
 * The SDK's settings kept on the device: the API key it was initialized with and the server
 * environment it talks to.
 */
internal class PrefsService(context: Context) : PreferenceService {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The key last set, or "" before the SDK was ever initialized. */
    fun getCurrentApiKey(): String = prefs.getString(KEY_API_KEY, null).orEmpty()

    fun setCurrentApiKey(apiKey: String) {
        prefs.edit().putString(KEY_API_KEY, apiKey).apply()
    }

    /** The environment last set; PRODUCTION when none was set or the stored name is unknown. */
    fun getCurrentEnvironment(): StorytellerEnvironment =
        prefs.getString(KEY_ENVIRONMENT, null)
            ?.let { name -> StorytellerEnvironment.values().firstOrNull { it.name == name } }
            ?: StorytellerEnvironment.PRODUCTION

    fun setCurrentEnvironment(environment: StorytellerEnvironment) {
        prefs.edit().putString(KEY_ENVIRONMENT, environment.name).apply()
    }

    override fun getApiKey(): String? = getCurrentApiKey().ifBlank { null }

    private companion object {
        const val PREFS_NAME = "storyteller_prefs"
        const val KEY_API_KEY = "current_api_key"
        const val KEY_ENVIRONMENT = "current_environment"
    }
}
