/*
 * Wraps a Retrofit call so that its result comes back as an OperationResult. execute turns a
 * non-null body into Success and a thrown error into Failure. enqueue hands the wrapped call a
 * StorytellerResultCallback built from this call and the caller's callback. The other members
 * forward to the wrapped call.
 */
package com.torsano.remote.common.adapters

import com.torsano.domain.entities.StorytellerError
import com.torsano.remote.common.result.OperationResult
import java.util.concurrent.CancellationException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal class StorytellerResultCall<T>(private val delegate: Call<T>) : Call<OperationResult<T>> {
    override fun clone(): Call<OperationResult<T>> {
        return StorytellerResultCall(delegate.clone())
    }

    override fun execute(): Response<OperationResult<T>> {
        @Suppress("TooGenericExceptionCaught")
        val executionResult = try {
            // A null body throws inside the try, so it lands in the Throwable branch as
            // Failure(IllegalArgumentException). Retrofit's body() is null for non-2xx replies, so
            // those replies end there too.
            delegate.execute().body()?.let{
                OperationResult.Success(it)
            } ?: run {
                throw IllegalArgumentException() // Just to run it inside the try
            }
        } catch (e: HttpException) {
            // Any HttpException maps to ContentNotFoundError, and the original exception is
            // dropped.
            OperationResult.Failure(StorytellerError.ContentNotFoundError)
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than wrapped as Failure.
            throw e
        } catch (t: Throwable) {
            OperationResult.Failure(t)
        }
        // The outer Response is always a success, and the outcome lives in the OperationResult.
        return Response.success(executionResult)
    }

    override fun enqueue(callback: Callback<OperationResult<T>>) {
        delegate.enqueue(StorytellerResultCallback(this, callback))
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun cancel() {
        delegate.cancel()
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }
}
