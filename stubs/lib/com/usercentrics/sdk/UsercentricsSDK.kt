// Stands in for the consent SDK's engine (com.usercentrics.sdk, not served by any registry): the
// instance that Usercentrics.getInstance() hands out. It keeps each service's consent in the app's
// preferences; with no settings service to ask, the services it knows are the ones decided so far.
package com.usercentrics.sdk

import android.content.Context
import android.content.SharedPreferences
import com.usercentrics.sdk.models.settings.UsercentricsConsentType
import org.json.JSONArray
import org.json.JSONObject

class UsercentricsSDK internal constructor(
    context: Context,
    val options: UsercentricsOptions,
) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS + options.settingsId, Context.MODE_PRIVATE)

    var language: String = prefs.getString(KEY_LANGUAGE, null) ?: options.defaultLanguage
        private set

    val controllerId: String
        get() = prefs.getString(KEY_CONTROLLER_ID, null) ?: java.util.UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_CONTROLLER_ID, it).apply()
        }

    /** The consents as the web views of the app read them: settings, controller and services. */
    val userSessionData: String
        get() = JSONObject()
            .put("settingsId", options.settingsId)
            .put("controllerId", controllerId)
            .put("language", language)
            .put("consents", JSONArray().apply {
                getConsents().forEach {
                    put(JSONObject().put("templateId", it.templateId).put("status", it.status)
                        .put("type", it.type?.name ?: JSONObject.NULL))
                }
            })
            .toString()

    fun getConsents(): List<UsercentricsServiceConsent> {
        val stored = JSONObject(prefs.getString(KEY_CONSENTS, null) ?: "{}")
        return stored.keys().asSequence().map { id ->
            val entry = stored.getJSONObject(id)
            UsercentricsServiceConsent(
                templateId = id,
                status = entry.getBoolean("status"),
                type = entry.optString("type").takeIf { it.isNotEmpty() }
                    ?.let { UsercentricsConsentType.valueOf(it) },
            )
        }.toList()
    }

    fun saveDecisions(
        userDecisions: List<UserDecision>,
        consentType: UsercentricsConsentType,
    ): List<UsercentricsServiceConsent> {
        val stored = JSONObject(prefs.getString(KEY_CONSENTS, null) ?: "{}")
        userDecisions.forEach {
            stored.put(it.serviceId, JSONObject().put("status", it.status).put("type", consentType.name))
        }
        prefs.edit().putString(KEY_CONSENTS, stored.toString()).putBoolean(KEY_DECIDED, true).apply()
        return getConsents()
    }

    fun acceptAll(consentType: UsercentricsConsentType): List<UsercentricsServiceConsent> =
        saveDecisions(getConsents().map { UserDecision(it.templateId, true) }, consentType)

    fun denyAll(consentType: UsercentricsConsentType): List<UsercentricsServiceConsent> =
        saveDecisions(getConsents().map { UserDecision(it.templateId, it.isEssential) }, consentType)

    fun shouldCollectConsent(): Boolean = !prefs.getBoolean(KEY_DECIDED, false)

    fun clearUserSession(
        onSuccess: (UsercentricsReadyStatus) -> Unit,
        onFailure: (UsercentricsError) -> Unit,
    ) {
        prefs.edit().clear().apply()
        onSuccess(UsercentricsReadyStatus(shouldCollectConsent(), getConsents()))
    }

    fun changeLanguage(
        language: String,
        onSuccess: () -> Unit,
        onFailure: (UsercentricsError) -> Unit,
    ) {
        this.language = language
        prefs.edit().putString(KEY_LANGUAGE, language).apply()
        onSuccess()
    }

    internal companion object {
        private const val PREFS = "usercentrics_standin_"
        private const val KEY_CONSENTS = "consents"
        private const val KEY_DECIDED = "decided"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_CONTROLLER_ID = "controllerId"

        private var instance: UsercentricsSDK? = null
        private val pending = mutableListOf<Pair<(UsercentricsReadyStatus) -> Unit, (UsercentricsError) -> Unit>>()

        fun initialize(context: Context, options: UsercentricsOptions) {
            val sdk = UsercentricsSDK(context.applicationContext, options)
            instance = sdk
            val waiting = pending.toList()
            pending.clear()
            waiting.forEach { (onSuccess, _) -> onSuccess(UsercentricsReadyStatus(sdk.shouldCollectConsent(), sdk.getConsents())) }
        }

        /** Answers at once once initialized; a call before that waits for initialize. */
        fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
            val sdk = instance
            if (sdk == null) {
                pending += onSuccess to onFailure
            } else {
                onSuccess(UsercentricsReadyStatus(sdk.shouldCollectConsent(), sdk.getConsents()))
            }
        }

        fun getInstance(): UsercentricsSDK =
            instance ?: throw IllegalStateException("Usercentrics was not initialized")
    }
}
