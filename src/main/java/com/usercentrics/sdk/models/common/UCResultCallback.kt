package com.usercentrics.sdk.models.common

/**
 * The answer of an asynchronous call: exactly one of the two methods is called.
 */
interface UCResultCallback<T> {
    fun onSuccess(result: T)

    fun onError(throwable: UCError)
}
