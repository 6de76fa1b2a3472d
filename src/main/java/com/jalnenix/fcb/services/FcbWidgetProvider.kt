/*
 * Keeps a home-screen widget refreshed by redrawing it on framework callbacks and by chaining
 * one-off WorkManager jobs. onEnabled starts the chain, and each ACTION_AUTO_UPDATE broadcast
 * redraws the widget and schedules the next job. The delay for that job is chosen from the values
 * collected from stripe. onDisabled cancels the work. The certainty counter sits in the companion
 * object, so every provider instance in the process shares it.
 */
package com.jalnenix.fcb.services

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.jalnenix.compose.matchdetail.matchday.FcbMatchStateType
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FcbWidgetProvider : AppWidgetProvider() {

    companion object {
        const val ACTION_AUTO_UPDATE = "AUTO_UPDATE"

        // Number of short refresh intervals used in a row before backing off to a long one
        private var certainty: Int = 0
    }

    /**
     * Only a connected network is required, so a due refresh still waits until connectivity is
     * available.
     */
    private val constraints =
        Constraints.Builder()
            .setRequiresCharging(false)
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(false)
            .setRequiresStorageNotLow(false)
            .build()

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        widgetLog("onUpdate()")
        context?.let {
            refreshUI(context)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        widgetLog("onAppWidgetOptionsChanged")
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        context?.let {
            refreshUI(context)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        widgetLog("onReceive()")
        super.onReceive(context, intent)
        // Only this custom action reschedules. Other broadcasts reach onUpdate through super,
        // which redraws without scheduling.
        if (intent?.action == ACTION_AUTO_UPDATE) {
            context?.let {
                refreshUI(it)
                scheduleNextRefresh(it)
            }
        }
    }

    override fun onEnabled(context: Context?) {
        widgetLog("onEnabled()")
        super.onEnabled(context)
        updateLastSavedAppLanguage(context)
        context?.let {
            scheduleNextRefresh(context)
        }
    }

    override fun onDisabled(context: Context?) {
        widgetLog("onDisabled()")
        super.onDisabled(context)
        context?.let {
            // cancelAllWork cancels every WorkManager job of the app, not just the widget refresh.
            WorkManager.getInstance(it).cancelAllWork()
        }
    }

    private fun enqueueRefresh(context: Context, delay: Duration) {
        widgetLog("Next widget refresh scheduled in ${delay.inWholeSeconds} seconds")
        val work =
            OneTimeWorkRequestBuilder<UpdateWorker>()
                .setConstraints(constraints)
                .setInitialDelay(
                    duration = delay.inWholeSeconds,
                    timeUnit = TimeUnit.SECONDS
                ).build()
        // With one unique name and REPLACE, a new request cancels any pending one, so at most one
        // refresh stays queued.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "UpdateWorker",
            ExistingWorkPolicy.REPLACE,
            work
        )
    }

    /**
     * Collection runs in GlobalScope, outside any lifecycle. Every value stripe emits enqueues a
     * request, and that request replaces the one queued before it.
     */
    private fun scheduleNextRefresh(
        context: Context,
    ): Job = GlobalScope.launch {
        stripe.collect {
            if (it != null) {
                val now = Calendar.getInstance()

                // A match that is close or live always gets the short 50-second interval.
                if (isCloseToMatch(it, now, 35.minutes, 5.minutes)) {
                    enqueueRefresh(context, 50.seconds)
                } else if (it.match?.matchState?.type == FcbMatchStateType.LIVE) {
                    enqueueRefresh(context, 50.seconds)
                } else {
                    // With certainty at 0, 1 and 2, the result is 50 seconds and the counter rises
                    // to 3. At 3 the result is 30 minutes and the counter resets to 0, giving
                    // three short waits and then one long one.
                    val delay = if (certainty <= 2) {
                        certainty++
                        50.seconds
                    } else {
                        certainty = 0
                        30.minutes
                    }
                    enqueueRefresh(context, delay)
                }
            } else {
                // A null value retries after five minutes.
                enqueueRefresh(context, 5.minutes)
            }
        }
    }
}
