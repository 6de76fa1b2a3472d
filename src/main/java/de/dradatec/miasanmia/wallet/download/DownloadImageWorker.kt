/*
 * Defines a coroutine-based WorkManager worker that keeps the context it was built with in a field
 * set by its init block.
 */
package de.dradatec.miasanmia.wallet.download

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class DownloadImageWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    val context: Context

    override suspend fun doWork(): Result {
        TODO("Not yet implemented")
    }

    init {
        this.context = context
    }
}
