/*
 * Error variant that keeps the raw Retrofit Response. Its toString yields the error body, or the
 * class name, status code and response when the body is empty. Its equality and hash come from the
 * Response.
 */
package com.torsano.remote.common

import retrofit2.Response

class NetworkErrorResponse(val response: Response<*>) : HttpErrorResponse() {

    override fun toString(): String {
        return extractErrorBody(response)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkErrorResponse) return false
        if (response != other.response) return false
        return true
    }

    override fun hashCode(): Int {
        return response.hashCode()
    }
}
