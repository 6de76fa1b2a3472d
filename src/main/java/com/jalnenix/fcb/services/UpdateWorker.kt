package com.jalnenix.fcb.services

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Enqueued by FcbWidgetProvider. Sends the provider its auto-update broadcast, which refreshes the
 * widget and schedules the next run.
 */
class UpdateWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        widgetLog("UpdateWorker.doWork()")
        applicationContext.sendBroadcast(
            Intent(applicationContext, FcbWidgetProvider::class.java)
                .setAction(FcbWidgetProvider.ACTION_AUTO_UPDATE)
        )
        return Result.success()
    }
}
