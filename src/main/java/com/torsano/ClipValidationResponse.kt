package com.torsano

/** The outcome of checking a clips collection before it is opened. */
internal sealed class ClipValidationResponse {
    /** The ids of the collection's categories that have clips to show. */
    data class Success(val data: List<String>) : ClipValidationResponse()

    data class Error(val cause: Throwable? = null) : ClipValidationResponse()
}
