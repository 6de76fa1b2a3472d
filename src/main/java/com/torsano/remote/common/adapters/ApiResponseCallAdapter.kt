/*
 * Retrofit adapter for service methods that return Call<ApiResponse<T>>. responseType reports T,
 * so the converter decodes the body as T, and adapt wraps each call in an ApiResponseCallDelegate
 * that shares the coroutine scope.
 */
package com.torsano.remote.common.adapters

import com.torsano.remote.common.ApiResponse
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.CallAdapter

class ApiResponseCallAdapter(
    private val resultType: Type,
    private val coroutineScope: CoroutineScope
) : CallAdapter<Type, Call<ApiResponse<out Type>>> {

    override fun responseType(): Type {
        return resultType
    }

    override fun adapt(call: Call<Type>): Call<ApiResponse<out Type>> {
        return ApiResponseCallDelegate(call, coroutineScope)
    }
}
