/*
 * Wraps a Retrofit call so that every outcome becomes an ApiResponse value rather than an error. A
 * status from 200 to 299 gives SuccessResponse, 401 or 404 gives InvalidApiKeyResponse, any other
 * status gives NetworkErrorResponse, and a thrown exception gives ExceptionResponse. execute and
 * launch run the wrapped call while blocking on the scope's context. enqueue runs it in a
 * coroutine launched in that scope. Cancellation, state and request queries go straight to the
 * wrapped call.
 */
package com.torsano.remote.common.adapters

import com.torsano.remote.common.ApiResponse
import com.torsano.remote.common.ExceptionResponse
import com.torsano.remote.common.InvalidApiKeyResponse
import com.torsano.remote.common.NetworkErrorResponse
import com.torsano.remote.common.SuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.awaitResponse

class ApiResponseCallDelegate<T>(private val proxy: Call<T>, private val coroutineScope: CoroutineScope) :
    Call<ApiResponse<out T>> {

    /**
     * Clones the wrapped call, since a Retrofit call can run only once, and keeps the same scope.
     */
    override fun clone(): Call<ApiResponse<out T>> {
        return ApiResponseCallDelegate(proxy.clone(), coroutineScope)
    }

    override fun execute(): Response<ApiResponse<out T>> {
        // The Retrofit response is always a success, and the real outcome is the ApiResponse
        // inside it. For example, a 500 reply becomes Response.success(NetworkErrorResponse).
        return runBlocking(coroutineScope.coroutineContext) {
            Response.success(
                // convert retrofit Response to ApiResponse
                try {
                    val response = proxy.execute()
                    val statusCode = response.code()

                    if (statusCode in 200..299) {
                        SuccessResponse(response)
                    } else {
                        // For example, 404 maps here, while 302 or 500 fall through to
                        // NetworkErrorResponse.
                        if (statusCode == 401 || statusCode == 404) {
                            InvalidApiKeyResponse(response)
                        } else {
                            NetworkErrorResponse(response)
                        }
                    }
                } catch (e: Exception) {
                    ExceptionResponse(e)
                }
            )
        }
    }

    /**
     * Uses the same status mapping as execute but returns the ApiResponse itself.
     * ApiResponseRawCallAdapter calls this when it adapts a call.
     */
    fun launch(): ApiResponse<T> {
        // launch the call synchronously
        return runBlocking(coroutineScope.coroutineContext) {
            try {
                val response = proxy.execute()
                val statusCode = response.code()

                when (statusCode) {
                    in 200..299 -> SuccessResponse(response)
                    401, 404 -> InvalidApiKeyResponse(response)
                    else -> NetworkErrorResponse(response)
                }
            } catch (e: Exception) {
                ExceptionResponse(e)
            }
        }
    }

    override fun enqueue(callback: Callback<ApiResponse<out T>>) {
        coroutineScope.launch {
            try {
                // awaitResponse suspends until the call finishes and throws if it fails. The outer
                // catch turns that failure into ExceptionResponse.
                val response = proxy.awaitResponse()
                val genericResponse = try {
                    val statusCode = response.code()
                    when (statusCode) {
                        in 200..299 -> SuccessResponse(response)
                        401, 404 -> InvalidApiKeyResponse(response)
                        else -> NetworkErrorResponse(response)
                    }
                } catch (e: Exception) {
                    ExceptionResponse(e)
                }

                // Only onResponse is ever called, and failures arrive as the ExceptionResponse
                // inside a successful Response.
                callback.onResponse(this@ApiResponseCallDelegate, Response.success(genericResponse))
            } catch (e: Exception) {
                callback.onResponse(this@ApiResponseCallDelegate, Response.success(ExceptionResponse(e)))
            }
        }
    }

    /**
     * These members forward to the wrapped call, so cancelling the delegate cancels the real
     * request.
     */
    override fun isExecuted(): Boolean {
        return proxy.isExecuted
    }

    override fun cancel() {
        proxy.cancel()
    }

    override fun isCanceled(): Boolean {
        return proxy.isCanceled
    }

    override fun request(): Request {
        return proxy.request()
    }

    override fun timeout(): Timeout {
        return proxy.timeout()
    }
}
