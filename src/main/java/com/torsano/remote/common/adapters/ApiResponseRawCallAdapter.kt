/*
 * Retrofit adapter for service methods that return ApiResponse<R> directly. adapt runs the HTTP
 * call at once through ApiResponseCallDelegate.launch, which blocks the caller until the response
 * is mapped.
 */
package com.torsano.remote.common.adapters

import com.torsano.remote.common.ApiResponse
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.CallAdapter

class ApiResponseRawCallAdapter<R>(
    private val responseType: Type,
    private val coroutineScope: CoroutineScope
) : CallAdapter<R, ApiResponse<out R>> {

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<R>): ApiResponse<out R> {
        return ApiResponseCallDelegate(call, coroutineScope).launch()
    }
}
