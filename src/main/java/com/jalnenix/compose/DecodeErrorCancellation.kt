/*
 * Supplies a do-nothing cancellation handler used when resuming a coroutine with a possibly null
 * drawable.
 */
package com.jalnenix.compose

import android.graphics.drawable.Drawable
import kotlin.coroutines.CoroutineContext

internal object DecodeErrorCancellation : (Throwable, Drawable?, CoroutineContext) -> Unit {
    override fun invoke(cause: Throwable, value: Drawable?, context: CoroutineContext) {}
}
