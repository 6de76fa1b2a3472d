/*
 * Declares a WorkManager worker whose companion holds input-data key names for a booking id and a
 * language. doWork returns its Result synchronously on WorkManager's background thread.
 */
package de.dradatec.miasanmia.tools

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.reactivex.disposables.CompositeDisposable

class DownloadFileWorker(val context: Context, workerParams : WorkerParameters) : Worker(context, workerParams) {
    
    companion object {
        var KEY_BOOKINGID = "BOOKINGID"
        var KEY_LANGUAGE = "LANGUAGE"

        private val disposable = CompositeDisposable()
    }

    // The download is not performed; the work always reports failure
    override fun doWork(): Result {
        return Result.failure()
    }
}
