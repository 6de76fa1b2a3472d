package com.torsano.remote.common

import retrofit2.Response

abstract class HttpErrorResponse: ApiResponse<Nothing>() {

    /**
     * Extracts error message from the errorBody or, if error body was empty, returns debug information from the Response object
     */
    fun extractErrorBody(response: Response<*>): String {
        // A ResponseBody can be read only once, so a second call on the same Response won't yield
        // it again.
        val errorBody = response.errorBody()?.string()
        val statusCode = response.code()

        return if (errorBody.isNullOrEmpty()) {
            "[${this.javaClass.simpleName}-${statusCode}](errorResponse=${response})"
        } else {
            errorBody
        }
    }
}
