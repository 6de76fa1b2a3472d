/*
 * Downloads the settings document for a settings ID, version and language and returns it through
 * callbacks. fetchSettingsJson builds the host-specific URL, GETs it and decodes ApiSettings. It
 * then removes consent templates carrying one fixed template id and hands the modified object on.
 * Failures are sorted by their text into offline, not-found or generic errors, checked in the same
 * order as in LanguageApi.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.common.NetworkMode
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.services.api.http.UCHttpRequests
import kotlinx.serialization.json.Json

internal class SettingsApi(
    private val logger: UsercentricsLogger,
    private val restClient: UCHttpRequests,
    private val json: Json,
    private val networkMode: NetworkMode,
) {
    fun fetchSettingsJson(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String,
        onSuccess: (settingsServices: ApiSettings) -> Unit,
        onError: (error: UCError) -> Unit,
    ) {
        logger.debug("Calling fetchSettingsJson")
        val servicesUrl = createSettingsJsonUrl(settingsId, jsonFileVersion, jsonFileLanguage, networkMode)

        restClient.get(
            servicesUrl,
            null,
            {
                // The decode runs before filtering, so the whole consentTemplates list is parsed
                // even for the entries dropped next.
                val settingsResponse = json.decodeFromString(ApiSettings.serializer(), it)

                // One fixed template id is always left out of the consent templates
                val filteredList = settingsResponse.consentTemplates.filter { service ->
                    service.templateId != "HJI5SmLm7"
                }
                // The filtered list is written back onto the decoded object, so onSuccess receives
                // that same instance with the reduced consentTemplates.
                settingsResponse.consentTemplates = filteredList

                onSuccess(settingsResponse)
            },
            {
                logger.debug("Error fetchSettingsJson", it)
                val offlineNotification = "The Internet connection appears to be offline"
                val settingsVersionMismatchTrace = "403"
                // The offline phrase is checked before "403". Any error text containing "403"
                // anywhere, such as inside a trace, is reported as settings not found for the
                // given ID and version.
                when {
                    it.toString().contains(offlineNotification) -> {
                        onError(UCError("Fetching services from backend failed.", throwable = it))
                    }
                    it.toString().contains(settingsVersionMismatchTrace) -> {
                        onError(
                            UCError(
                            "Unable to find settings using given settingsId and version.",
                            throwable = it,
                        )
                        )
                    }
                    else -> {
                        onError(
                            UCError(
                            "Something went wrong while fetching the settings.",
                            throwable = it,
                        )
                        )
                    }
                }
            }
        )
    }

    private fun createSettingsJsonUrl(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String,
        networkMode: NetworkMode
    ): String {
        // The language becomes the file name: language "de" requests de.json under
        // settingsId/jsonFileVersion. WORLD and EU differ only in host.
        return when (networkMode) {
            NetworkMode.WORLD -> {
                "https://api.usercentrics.eu/settings/$settingsId/$jsonFileVersion/$jsonFileLanguage.json"
            }
            NetworkMode.EU -> {
                "https://config.eu.usercentrics.eu/settings/$settingsId/$jsonFileVersion/$jsonFileLanguage.json"
            }
        }
    }
}
