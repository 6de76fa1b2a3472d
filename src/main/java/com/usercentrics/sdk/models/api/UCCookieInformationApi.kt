/*
 * Fetches cookie disclosure JSON from a URL and maps it to device storage entries, using the
 * cookie-information labels from the base settings. getCookiesInfo runs the work on the Default
 * dispatcher. fetchCookiesInfo turns the callback-based HTTP get into a suspending call and hands
 * the body to parseCookiesInfo, which decodes it and maps it. Any exception from the request,
 * decoding or mapping is logged and becomes null; missing labels also give null.
 */
package com.usercentrics.sdk.models.api

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.gdpr.UCCookieInformationLabels
import com.usercentrics.sdk.models.settings.UCDeviceStorageContent
import com.usercentrics.sdk.models.settings.UCDisclosuresObjectResponse
import com.usercentrics.sdk.services.api.http.UCHttpRequests
import com.usercentrics.sdk.services.settings.SettingsService
import com.usercentrics.sdk.services.settings.tcf.DeviceStorageMapper
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

internal class UCCookieInformationApi(
    private val settingsService: SettingsService,
    private val logger: UsercentricsLogger,
    private val restClient: UCHttpRequests,
    private val json: Json
) {
    suspend fun getCookiesInfo(cookieInfoURL: String): List<UCDeviceStorageContent>? {
        return withContext(Dispatchers.Default) {
            fetchCookiesInfo(cookieInfoURL)
        }
    }

    private suspend fun fetchCookiesInfo(cookieInfoURL: String): List<UCDeviceStorageContent>? {
        return try {
            // suspendCoroutine waits until restClient calls onSuccess or onFailure; an exception
            // passed to onFailure is rethrown here and caught below.
            val rawResponse = suspendCoroutine<String> { continuation ->
                restClient.get(
                    urlAsString = cookieInfoURL,
                    tcMetaData = null,
                    onSuccess = { continuation.resume(it) },
                    onFailure = { continuation.resumeWithException(it) }
                )
            }

            parseCookiesInfo(rawResponse)
        } catch (error: Exception) {
            logger.error("[CookieInformation] error on fetching cookie info HTTP -> $error")
            null
        }
    }

    private fun parseCookiesInfo(jsonString: String): List<UCDeviceStorageContent>? {
        // Labels are checked before decoding, so when they are missing the body is never parsed.
        val labels = labels()
        return if (labels != null) {
            val decoded = json.decodeFromString(
                UCDisclosuresObjectResponse.serializer(), jsonString
            )
            DeviceStorageMapper(
                decoded,
                labels,
            ).map()
        } else {
            logger.error("[CookieInformation] error on loading cookie information labels")
            null
        }
    }

    fun labels(): UCCookieInformationLabels? {
        // This is null when tcfui, its labels or cookieInformation is absent.
        return settingsService.getBaseSettings().tcfui?.labels?.cookieInformation
    }
}
