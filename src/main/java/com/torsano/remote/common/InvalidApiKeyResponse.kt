/*
 * Error response that holds the raw Retrofit Response. Its toString gives the error body text, or
 * a debug string with the class name and status code when that body is empty. Its equality follows
 * the Response.
 */
package com.torsano.remote.common

import retrofit2.Response

class InvalidApiKeyResponse(val response: Response<*>) : HttpErrorResponse() {

    override fun toString(): String {
        return extractErrorBody(response)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvalidApiKeyResponse) return false
        if (response != other.response) return false
        return true
    }

    override fun hashCode(): Int {
        return response.hashCode()
    }
}
