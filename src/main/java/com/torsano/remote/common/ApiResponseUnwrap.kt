/*
 * Turns an ApiResponse into its body or a thrown error, so callers work with plain values instead
 * of matching on the response variants.
 */
package com.torsano.remote.common

import com.torsano.domain.entities.StorytellerError
import retrofit2.HttpException

@Suppress("UNCHECKED_CAST")
fun <B> ApiResponse<B?>.getOrThrow(fallbackValue: B): B = when (this) {
    is SuccessResponse -> (data.value as B?) ?: fallbackValue
    is InvalidApiKeyResponse -> throw StorytellerError.InvalidAPIKeyError(cause = HttpException(response))
    is NetworkErrorResponse -> throw StorytellerError.NetworkError(cause = HttpException(response))
    is ExceptionResponse -> throw exception
    else -> throw NoWhenBranchMatchedException()
}
