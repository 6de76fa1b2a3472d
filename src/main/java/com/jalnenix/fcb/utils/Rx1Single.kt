/*
 * Bridges a suspending block into an RxJava 1 Single: each subscription starts a coroutine in
 * GlobalScope whose result or failure goes to the Single's emitter, and unsubscribing cancels it
 * through RxCancellable. Errors that cannot be delivered are routed through
 * handleUndeliverableException.
 */
@file:OptIn(InternalCoroutinesApi::class)

package com.jalnenix.fcb.utils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.newCoroutineContext
import rx.Single
import rx.SingleEmitter
import rx.plugins.RxJavaHooks
import java.util.concurrent.CancellationException

fun <T : Any> rx1Single(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): Single<T> {
    // Checked eagerly when rx1Single is called, not on subscribe, and throws
    // IllegalArgumentException if a Job is present.
    require(context[Job] == null) { "Single context cannot contain job in it." + "Its lifecycle should be managed via Disposable handle. Had $context" }
    return rxSingleInternal(GlobalScope, context, block)
}

private fun <T : Any> rxSingleInternal(
    scope: CoroutineScope,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): Single<T> = Single.fromEmitter { emitter: SingleEmitter<T> ->
    val newContext: CoroutineContext = scope.newCoroutineContext(context)
    val coroutine = RxSingleCoroutine(newContext, emitter)
    // Cancellation is registered before start, so unsubscribing at any point cancels the
    // coroutine.
    emitter.setCancellation(RxCancellable(coroutine))
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
}

fun handleUndeliverableException(cause: Throwable, context: CoroutineContext) {
    // Deliver to Rx; fall back to the coroutine exception handler if Rx throws
    if (cause is CancellationException) return
    try {
        RxJavaHooks.onError(cause)
    } catch (e: Throwable) {
        cause.addSuppressed(e)
        handleCoroutineException(context, cause)
    }
}
