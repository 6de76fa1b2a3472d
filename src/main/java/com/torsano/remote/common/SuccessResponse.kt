/*
 * Success variant that holds the raw Retrofit Response. The body is read lazily the first time
 * data is accessed and then reused, and toString forces that read. Equality and hash follow the
 * Response.
 */
package com.torsano.remote.common

import retrofit2.Response

class SuccessResponse(val response: Response<*>) : ApiResponse<Nothing>() {

    val data = lazy { response.body() }

    override fun toString(): String {
        return "[${this.javaClass.simpleName}](data=${this.data.value})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResponse) return false
        if (response != other.response) return false
        return true
    }

    override fun hashCode(): Int {
        return response.hashCode()
    }
}
