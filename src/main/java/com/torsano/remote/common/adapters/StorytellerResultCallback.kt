/*
 * Feeds a Callback<OperationResult<T>> from a raw Call<T>. Every outcome, transport errors
 * included, reaches delegate.onResponse as a successful Response holding Success or Failure. Each
 * outcome is reported against callDelegate rather than the raw call.
 */
package com.torsano.remote.common.adapters

import com.torsano.domain.entities.StorytellerError
import com.torsano.remote.common.result.OperationResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Converts the result of the network to the functional error handling in this library
internal class StorytellerResultCallback<T>(
  private val callDelegate: Call<OperationResult<T>>,
  private val delegate: Callback<OperationResult<T>>
) : Callback<T> {

  override fun onFailure(call: Call<T>, t: Throwable) {
    delegate.onResponse(callDelegate, Response.success(OperationResult.Failure(t)))
  }

  override fun onResponse(call: Call<T>, response: Response<T>) {
    // A 2xx with a body gives Success, and a 2xx with a null body (e.g. 204) gives Failure. Any
    // other status gives NetworkError, and the status code is dropped.
    val operationResult: OperationResult<T> = if(response.isSuccessful) {
      response.body()?.let {
        OperationResult.Success<T>(it)
      }
      ?: OperationResult.Failure(IllegalArgumentException())
    } else {
      OperationResult.Failure(StorytellerError.NetworkError())
    }

    delegate.onResponse(callDelegate, Response.success(operationResult))
  }
}
