/*
 * Rewrites outgoing OkHttp requests. For the SDK's own API host it requires an API key and
 * rebuilds the query string in sorted order, adding platform, version and key parameters. It also
 * sets an SDK User-Agent; other hosts get the system http.agent value. Exceptions thrown while
 * proceeding become 408 responses instead of propagating.
 */
package com.torsano.remote.api.interceptors

import android.os.Build
import com.torsano.data.platform.LoggingService
import com.torsano.data.storage.PreferenceService
import com.torsano.ui.util.PlatformType
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ApiKeyInterceptor(
    val preferenceService: PreferenceService,
    val loggingService: LoggingService,
    val platformType: PlatformType
) : Interceptor {

    /**
     * Cached on the first intercept; once set, even to an empty string, preferences are not read
     * again.
     */
    private var apiKey: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {

        if (apiKey == null) apiKey = preferenceService.getApiKey() ?: ""

        val originalRequest = chain.request()

        // Holds each existing parameter with its values sorted, e.g. ?b=2&a=3&a=1 gives a=[1,3]
        // and b=[2]; only the SDK-host branch uses it.
        var queryMap: MutableMap<String, List<String>> = mutableMapOf()
        for (parameterName in originalRequest.url.queryParameterNames) {
            queryMap[parameterName] =
                originalRequest.url.queryParameterValues(parameterName).filterNotNull().sorted()
        }

        // only modify when the request is for the SDK's own API host
        val newRequest = if (originalRequest.url.host.contains("api.sdkvendor.example")) {

            // without an API key the request is not sent and a 401 response is returned
            if (apiKey.isNullOrBlank()) {
                loggingService.e("API KEY is null or blank")
                // Ends the chain with a local 401, so no network call is made and callers see an
                // ordinary failed response.
                return Response.Builder()
                    .message("API KEY is required but was null or blank.")
                    .protocol(Protocol.HTTP_2)
                    .request(chain.request())
                    .body("API KEY is required but was null or blank.".toResponseBody("".toMediaTypeOrNull()))
                    .code(401)
                    .build()
            }

            if (apiKey.isNullOrBlank()) {
                val message = "API KEY is empty"
                loggingService.e(message)
            }

            val urlBuilder = originalRequest.url.newBuilder()

            queryMap["ClientPlatform"] = listOf(platformType.value)
            queryMap["ClientVersion"] = listOf("11.2.0")
            if (!apiKey.isNullOrBlank()) queryMap["x-storyteller-api-key"] = listOf(apiKey!!)

            // Removing every collected key first means the sorted re-add replaces existing values
            // instead of duplicating them, including a key parameter already in the URL.
            for (key in queryMap.keys) urlBuilder.removeAllQueryParameters(key)
            // Natural String order puts uppercase first, e.g. ClientPlatform, ClientVersion,
            // categories, userId, x-storyteller-api-key.
            for (key in queryMap.toSortedMap().keys) {
                for (value in queryMap[key]!!) urlBuilder.addQueryParameter(key, value)
            }

            originalRequest.newBuilder()
                .url(urlBuilder.build())
                .header("User-Agent",
                    "Sdkvendor-SDK-${platformType.value}/11.2.0 (${platformType.value} version: " + Build.VERSION.SDK_INT + ")"
                )
        } else {
            // other hosts: only the User-Agent header is set
            originalRequest.newBuilder().header("User-Agent", System.getProperty("http.agent") ?: "")
        }

        // Any exception, e.g. a timeout or I/O failure, becomes a 408 with an empty body whose
        // message holds the exception class name and message.
        return try {
            chain.proceed(newRequest.build())
        } catch (e: Exception) {
            Response.Builder()
                .message("${e.javaClass.name} msg=${e.message}")
                .protocol(Protocol.HTTP_2)
                .request(originalRequest)
                .body("".toResponseBody("".toMediaTypeOrNull()))
                .code(408)
                .build()
        }
    }

    companion object

}
