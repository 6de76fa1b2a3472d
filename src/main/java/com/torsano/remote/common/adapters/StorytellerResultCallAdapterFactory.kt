/*
 * Lets Retrofit serve methods declared as Call<OperationResult<T>>: get checks the declared type,
 * extracts T and builds a KotlinResultCallAdapter for it.
 */
package com.torsano.remote.common.adapters

import com.torsano.remote.common.result.OperationResult
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

internal class StorytellerResultCallAdapterFactory : CallAdapter.Factory() {
  override fun get(
    returnType: Type,
    ann: Array<out Annotation>,
    retrofit: Retrofit
  ): CallAdapter<*, *>? {
    // Only handles return types of the form Call<OperationResult<T>>
    if (returnType !is ParameterizedType ||
        getRawType(returnType) != Call::class.java ||
        getParameterUpperBound(0, returnType).let {
          it !is ParameterizedType || it.rawType != OperationResult::class.java
        }
    ) {
      // Returning null tells Retrofit this factory declines the type, so it asks the next
      // registered factory.
      return null
    }
    val upperBound = getParameterUpperBound(0, returnType) as ParameterizedType
    // For Call<OperationResult<User>>, upperBound is OperationResult<User> and responseType is
    // User.
    val responseType = getParameterUpperBound(0, upperBound)
    return KotlinResultCallAdapter<Any>(responseType)
  }
}
