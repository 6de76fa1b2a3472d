/*
 * Picks the language for the settings from the list of available languages. resolveLanguage reads
 * that list from device storage when caching is allowed and the entry is under two days old.
 * Otherwise it fetches the list through the language API and stores it. Either way the choice goes
 * to the callback, and fetch failures go to onError. It tries the stored settings language, then
 * the settings file language, then the device language, then the first list entry, and falls back
 * to English last.
 */
package com.usercentrics.sdk.services.language

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.language.WarningMessages
import com.usercentrics.sdk.platformLanguage
import com.usercentrics.sdk.services.api.LanguageApi
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.utils.tryToDecodeFromString
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

internal class Language(
    private val languageApi: LanguageApi,
    private val storage: DeviceStorage,
    private val noCacheFlag: Boolean,
    private val logger: UsercentricsLogger
) {

    companion object {
        /**
         * 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms, the age limit for the cached list.
         */
        private const val EXPIRATION_TIME = 2 * 24 * 60 * 60 * 1000L // 2 days
        private const val CACHE_KEY = "available_languages"
    }

    private val listSerializer: KSerializer<List<String>> = ListSerializer(String.serializer())
    private val json: Json = Json { ignoreUnknownKeys = true }

    /**
     * Returns the platform language only on an exact match in the list, otherwise null.
     */
    private fun getMatchingDeviceLanguage(list: List<String>): String? {
        val deviceLanguage: String = platformLanguage()

        // Check if list contains deviceLanguage
        if (list.contains(deviceLanguage)) {
            return deviceLanguage
        }
        return null
    }

    fun resolveLanguage(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String,
        callback: (String) -> Unit,
        onError: (UCError) -> Unit
    ) {
        fun resolveWithLanguages(availableLanguages: List<String>) {
            val settingsLanguage = storage.getSettingsLanguage()
            // Example: with a blank stored language, list [de, fr] and file language fr, the
            // result is fr and the device language is never checked. An empty list with no match
            // ends in en.
            val selectedLanguage = when {
                // If available languages list contains language from storage -> Use it
                (settingsLanguage.isNotBlank() && availableLanguages.contains(settingsLanguage)) -> settingsLanguage

                // Else, if settings file language is included in the list -> Use it
                availableLanguages.contains(jsonFileLanguage) -> jsonFileLanguage

                // Else if device language is included in list -> Use it
                getMatchingDeviceLanguage(availableLanguages).let {
                    !it.isNullOrBlank() && availableLanguages.contains(it)
                } -> {
                    logger.warning(WarningMessages.DEFAULT_DEVICE_LANGUAGE.text)
                    getMatchingDeviceLanguage(availableLanguages) ?: "en"
                }

                // Else if list contains any languages -> Use first item
                availableLanguages.isNotEmpty() -> {
                    availableLanguages.first()
                }
                // If non matches -> Fallback with english as default
                else -> {
                    logger.warning(WarningMessages.DEFAULT_SDK_LANGUAGE.text)
                    "en"
                }
            }
            callback(selectedLanguage)
        }

        // Stays null when caching is off, the entry is missing or expired, or decoding fails, and
        // each of these cases leads to a network fetch.
        var cache: List<String>? = null
        if (!noCacheFlag) {
            storage.getCache(CACHE_KEY)?.let {
                if (it.isValid(EXPIRATION_TIME)) {
                    cache = json.tryToDecodeFromString(listSerializer, it.content, logger)
                    logger.debug("Using cached available languages list")
                }
            }
        }

        if (cache == null) {
            // Saves the list before resolving, so the cache entry's age counts from this fetch.
            val resolveAndSave: (List<String>) -> Unit = { list ->
                if (!noCacheFlag) {
                    storage.saveCache(CACHE_KEY, json.encodeToString(listSerializer, list))
                }
                resolveWithLanguages(list)
            }
            languageApi.fetchAvailableLanguages(settingsId, jsonFileVersion, resolveAndSave, onError)
        } else {
            resolveWithLanguages(cache!!)
        }
    }
}
