/*
 * Fetches the language codes available for a settings ID and file version, and hands them back
 * through callbacks rather than a return value. fetchAvailableLanguages builds a host-specific URL
 * with createLanguagesJsonUrl and issues a GET through the shared request client. On success it
 * decodes the body as LanguageData; on failure it maps the error text onto one of three UCError
 * messages. The network mode fixed at construction picks the host for every call.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.api.LanguageData
import com.usercentrics.sdk.models.common.NetworkMode
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.services.api.http.UCHttpRequests
import kotlinx.serialization.json.Json

internal class LanguageApi(
    private val logger: UsercentricsLogger,
    private val restClient: UCHttpRequests,
    private val json: Json,
    private val networkMode: NetworkMode,
) {
    fun fetchAvailableLanguages(
        settingsId: String,
        jsonFileVersion: String,
        onSuccess: (languages: List<String>) -> Unit,
        onError: (error: UCError) -> Unit,
    ) {
        logger.debug("Calling fetchAvailableLanguages")
        // settingsId and jsonFileVersion are inserted into the path as given, with no escaping.
        val url = createLanguagesJsonUrl(settingsId, jsonFileVersion, networkMode)

        restClient.get(
            url,
            null,
            {
                val languageData = json.decodeFromString(LanguageData.serializer(), it)
                logger.debug("Returning from fetchAvailableLanguages")
                // Only languagesAvailable is passed on; the rest of the decoded LanguageData is
                // dropped.
                onSuccess(languageData.languagesAvailable)
            },
            {
                logger.debug("Error fetchAvailableLanguages", it)
                val offlineNotification = "The Internet connection appears to be offline"
                val settingsVersionMismatchTrace = "403"
                // The checks run in order on the error's toString(). Text holding both the offline
                // phrase and "403" yields the offline error. A failure whose text contains
                // neither, such as a timeout, gets the generic message.
                when {
                    it.toString().contains(offlineNotification) -> {
                        onError(UCError("Fetching services from backend failed.", throwable = it))
                    }
                    it.toString().contains(settingsVersionMismatchTrace) -> {
                        onError(
                            UCError(
                            "Unable to find available languages, please make sure your settingsID and " +
                                "version are correct.",
                            throwable = it,
                        )
                        )
                    }
                    else -> {
                        onError(
                            UCError(
                            "Something went wrong while fetching the available languages.",
                            throwable = it,
                        )
                        )
                    }
                }
            },
        )
    }

    private fun createLanguagesJsonUrl(
        settingsId: String,
        jsonFileVersion: String,
        networkMode: NetworkMode,
    ): String {
        // The when is used as an expression without else, so it must cover every NetworkMode.
        // WORLD and EU differ only in host; both paths end in languages.json.
        return when (networkMode) {
            NetworkMode.WORLD -> {
                "https://api.usercentrics.eu/settings/$settingsId/$jsonFileVersion/languages.json"
            }
            NetworkMode.EU -> {
                "https://config.eu.usercentrics.eu/settings/$settingsId/$jsonFileVersion/languages.json"
            }
        }
    }
}
