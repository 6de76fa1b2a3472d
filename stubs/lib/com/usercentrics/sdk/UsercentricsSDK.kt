// Stands in for the consent SDK's engine (com.usercentrics.sdk, not served by any registry): the
// instance that Usercentrics.getInstance() hands out. On initialize it asks the settings service for
// the settings of the app's settings id and the service aggregator for their services, through the
// copied SDK's own APIs and mappers (as its SettingsService.initSettings does), and is ready once they
// came; it keeps each service's consent in the app's preferences.
package com.usercentrics.sdk

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.usercentrics.sdk.models.common.NetworkMode
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.models.settings.UsercentricsConsentType
import com.usercentrics.sdk.services.api.OkHttpRequests
import com.usercentrics.sdk.services.api.ServicesApi
import com.usercentrics.sdk.services.api.SettingsApi
import com.usercentrics.sdk.services.api.http.UCHttpRequests
import com.usercentrics.sdk.services.settings.CategoriesMapper
import com.usercentrics.sdk.services.settings.ServicesMapper
import com.usercentrics.sdk.services.settings.removeDeactivatedServices
import com.usercentrics.sdk.utils.UCJsonFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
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

    /** The services of the settings (none until they came), set on the main thread. */
    private var services: List<UCService>? = null

    /** Each service of the settings with its consent: the one decided, else the settings' default. */
    fun getConsents(): List<UsercentricsServiceConsent> {
        val stored = JSONObject(prefs.getString(KEY_CONSENTS, null) ?: "{}")
        return services.orEmpty().map { service ->
            val entry = stored.optJSONObject(service.id)
            UsercentricsServiceConsent(
                templateId = service.id,
                status = entry?.getBoolean("status") ?: service.consent.status,
                dataProcessor = service.name,
                type = entry?.optString("type")?.takeIf { it.isNotEmpty() }
                    ?.let { UsercentricsConsentType.valueOf(it) },
                version = service.version,
                isEssential = service.isEssential,
            )
        }
    }

    /**
     * The settings of the settings id in the current language, then their services from the aggregator;
     * [done] gets the services, or the error, on the main thread.
     */
    private fun loadServices(done: (List<UCService>?, UsercentricsError?) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        val fail = { e: Throwable -> main.post { done(null, UsercentricsError(e.message.orEmpty(), e)) }; Unit }
        val logger = UsercentricsLogger()
        val json = UCJsonFactory.create()
        val http = UCHttpRequests(
            OkHttpRequests(options.timeoutMillis),
            scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e -> fail(e) }),
        )
        SettingsApi(logger, http, json, NetworkMode.WORLD).fetchSettingsJson(options.settingsId, options.version, language, { fetched ->
            val settings = removeDeactivatedServices(fetched)
            val templates = settings.consentTemplates.flatMap { listOf(it) + it.subConsents }.distinctBy { it.templateId }
            ServicesApi(logger, http, json, NetworkMode.WORLD).fetchServicesJson(settings.language, templates.sortedBy { it.templateId }, { aggregated ->
                val categories = CategoriesMapper().run { processCategories(mapCategories(settings, aggregated)) }
                val found = ServicesMapper().getServicesFromCategories(categories)
                main.post { done(found, null) }
            }, fail)
        }, fail)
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
        private var failure: UsercentricsError? = null
        private val pending = mutableListOf<Pair<(UsercentricsReadyStatus) -> Unit, (UsercentricsError) -> Unit>>()

        fun initialize(context: Context, options: UsercentricsOptions) {
            val sdk = UsercentricsSDK(context.applicationContext, options)
            instance = sdk
            failure = null
            sdk.loadServices { services, error ->
                if (instance !== sdk) return@loadServices
                sdk.services = services
                failure = error
                val waiting = pending.toList()
                pending.clear()
                waiting.forEach { (onSuccess, onFailure) -> answer(sdk, onSuccess, onFailure) }
            }
        }

        /** Answers at once once the settings came (or failed to); a call before that waits for them. */
        fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
            val sdk = instance
            if (sdk?.services == null && failure == null) {
                pending += onSuccess to onFailure
            } else {
                answer(sdk!!, onSuccess, onFailure)
            }
        }

        private fun answer(sdk: UsercentricsSDK, onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
            failure?.let { return onFailure(it) }
            onSuccess(UsercentricsReadyStatus(sdk.shouldCollectConsent(), sdk.getConsents()))
        }

        fun getInstance(): UsercentricsSDK =
            instance ?: throw IllegalStateException("Usercentrics was not initialized")
    }
}
