/*
 * Suspending HTTP calls: get and post take an HttpHeader and return a String, while getImage takes
 * no headers and returns bytes.
 */
package com.usercentrics.sdk.services.api.http

internal interface IHttpRequests {

    suspend fun get(url: String, headers: HttpHeader): String

    suspend fun post(url: String, headers: HttpHeader, body: String): String

    suspend fun getImage(url: String): ByteArray

}
