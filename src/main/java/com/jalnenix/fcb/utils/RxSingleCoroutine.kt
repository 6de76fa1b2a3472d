/*
 * Coroutine that reports its outcome to an RxJava 1 SingleEmitter: completion becomes onSuccess,
 * cancellation or failure becomes onError, and anything the emitter throws goes to
 * handleUndeliverableException.
 */
@file:OptIn(InternalCoroutinesApi::class)

package com.jalnenix.fcb.utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import rx.SingleEmitter

internal class RxSingleCoroutine<T : Any>(
    parentContext: CoroutineContext,
    private val subscriber: SingleEmitter<T>
) : AbstractCoroutine<T>(parentContext, false, true) {

    override fun onCompleted(value: T) {
        try {
            subscriber.onSuccess(value)
        } catch (e: Throwable) {
            handleUndeliverableException(e, context)
        }
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        try {
            subscriber.onError(cause)
            return
        } catch (e: Throwable) {
            // Keeps the emitter's failure attached to the original cause.
            cause.addSuppressed(e)
        }
        // Only reached when the emitter throws; cancellation causes are dropped there and other
        // failures go to RxJavaHooks.
        handleUndeliverableException(cause, context)
    }
}
