package com.usercentrics.sdk.services.api.http

import com.usercentrics.sdk.models.api.UCOptionalOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Callback front of the HTTP client: each request runs on the IO dispatcher and reports through
 * exactly one of its two callbacks. The fixed headers go with every request; per-request headers
 * (tcMetaData on get, the options' headers on post) are added to them and win on a clash.
 */
internal class UCHttpRequests(
    private val httpClient: IHttpRequests,
    private val headers: HttpHeader? = null,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) {

    fun get(
        urlAsString: String,
        tcMetaData: Map<String, String>?,
        onSuccess: (String) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        val requestHeaders = mergeHeaders(tcMetaData)
        scope.launch {
            val result = runCatching { httpClient.get(urlAsString, requestHeaders) }
            result.fold(onSuccess, onFailure)
        }
    }

    fun post(
        url: String,
        bodyData: String,
        options: UCOptionalOptions?,
        onSuccess: (String) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        val requestHeaders = mergeHeaders(options?.headers)
        scope.launch {
            val result = runCatching { httpClient.post(url, requestHeaders, bodyData) }
            result.fold(onSuccess, onFailure)
        }
    }

    private fun mergeHeaders(extra: Map<String, String>?): HttpHeader {
        return HttpHeader((headers?.headers ?: emptyMap()) + (extra ?: emptyMap()))
    }
}
