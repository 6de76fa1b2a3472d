/*
 * Retrofit adapter that reports responseType for body conversion and wraps each call in
 * StorytellerResultCall, so callers receive Call<OperationResult<T>>.
 */
package com.torsano.remote.common.adapters

import com.torsano.remote.common.result.OperationResult
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

internal class KotlinResultCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Call<OperationResult<T>>> {
    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<T>): Call<OperationResult<T>> {
        return StorytellerResultCall(call)
    }
}
