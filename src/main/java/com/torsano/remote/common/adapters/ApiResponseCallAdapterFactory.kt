package com.torsano.remote.common.adapters

import com.torsano.remote.common.ApiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * The constructor is private, so instances come only from create, each bound to one coroutine
 * scope.
 */
class ApiResponseCallAdapterFactory private constructor(private val coroutineScope: CoroutineScope) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        when (getRawType(returnType)) {
            // The service method returns ApiResponse<T> directly
            ApiResponse::class.java -> {
                // The cast assumes a parameterized type; a raw ApiResponse return type throws
                // ClassCastException here.
                val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
                // A direct ApiResponse return is executed synchronously inside adapt, blocking the
                // calling thread.
                return ApiResponseRawCallAdapter<Any>(bodyType, coroutineScope)
            }

            // The service method returns Call<T>
            Call::class.java -> {
                // Same precondition: a raw Call return type fails this cast.
                val callResponseType = getParameterUpperBound(0, returnType as ParameterizedType)

                // if the response type isn't ApiResponse then we can't handle this so return early
                if (getRawType(callResponseType) != ApiResponse::class.java) return null

                // This is the return type from the Call<ApiResponse<T>> interface i.e T in Call<ApiResponse<T>>
                val publicType = getParameterUpperBound(0, callResponseType as ParameterizedType)
                // For Call<ApiResponse<User>>, publicType is User.
                return ApiResponseCallAdapter(publicType, coroutineScope)
            }
        }

        // There are many adapter factories. Returning null signals to Retrofit
        // that this factory can't handle this type.
        return null
    }

    companion object {
        fun create(coroutineScope: CoroutineScope): ApiResponseCallAdapterFactory {
            return ApiResponseCallAdapterFactory(coroutineScope)
        }
    }
}
