/*
 * Adapts a coroutine Job to RxJava's Cancellable by cancelling the job.
 */
package com.jalnenix.fcb.utils

import kotlinx.coroutines.Job
import rx.functions.Cancellable

class RxCancellable(private val job: Job) : Cancellable {
    override fun cancel() {
        job.cancel()
    }
}
