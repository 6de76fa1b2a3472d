/*
 * Implements IHttpRequests with one OkHttp client whose DNS goes through Inet4DnsSelector. Each
 * method builds a Request, runs it synchronously with execute() and returns the body as bytes or a
 * string. get and post first copy the caller's HttpHeader map into OkHttp Headers.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.services.api.http.HttpHeader
import com.usercentrics.sdk.services.api.http.IHttpRequests
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

class OkHttpRequests(timeout: Long) : IHttpRequests {
    /**
     * Only the connect timeout comes from timeout, read as milliseconds; read and write timeouts
     * keep OkHttp's defaults.
     */
    private val client = OkHttpClient.Builder()
        .dns(Inet4DnsSelector())
        .connectTimeout(timeout, TimeUnit.MILLISECONDS)
        .build()

    override suspend fun getImage(url: String): ByteArray {
        val request = Request.Builder()
            .url(url)
            .build()
        val response = client.newCall(request).execute()
        return response.body!!.bytes()
    }

    override suspend fun post(url: String, header: HttpHeader, body: String): String {
        // headers() replaces the whole header set, so addHeader must come after it or Content-Type
        // would be lost.
        val request = Request.Builder()
            .url(url)
            .headers(buildHeaders(header))
            .addHeader("Content-Type", "application/json")
            .post(body.toRequestBody())
            .build()
        val response = client.newCall(request).execute()
        return response.body!!.string()
    }

    override suspend fun get(url: String, header: HttpHeader): String {
        val request = Request.Builder()
            .url(url)
            .headers(buildHeaders(header))
            .addHeader("Accept", "application/json")
            .build()
        val response = client.newCall(request).execute()
        val responseContentType = response.header("Content-Type")
        // The comparison is exact, so a value such as "image/png; charset=x" is not treated as
        // PNG. A matching reply is closed unread and reported as an empty string.
        val isPng = responseContentType == "image/png"
        if (isPng) {
            response.close()
            return ""
        }
        return response.body!!.string()
    }

    private fun buildHeaders(httpHeader: HttpHeader): Headers =
        with (Headers.Builder()) {
            for (entry in httpHeader.headers.entries) {
                // Headers.Builder.add keeps repeated names as separate values instead of replacing
                // earlier ones.
                add(entry.key, entry.value)
            }
            build()
        }
}
