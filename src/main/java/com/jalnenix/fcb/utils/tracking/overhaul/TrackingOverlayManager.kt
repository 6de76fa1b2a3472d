package com.jalnenix.fcb.utils.tracking.overhaul

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

import com.jalnenix.fcb.FcbApplication

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Adds a Compose overlay to each resumed activity's decor view and removes it again on pause.
 */
class TrackingOverlayManager(
    private val isDebugTracking: () -> Boolean,
) : Application.ActivityLifecycleCallbacks {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val _notifications = MutableStateFlow<List<WithCounter<TrackingNotification>>>(emptyList())
    /**
     * Shared by every overlay this manager creates, so it outlives any single activity.
     */
    private val seenIds = mutableSetOf<UInt>()

    init {
        scope.launch {
            // Events that arrive while debug tracking is off are consumed and discarded, not kept
            // for later.
            FcbApplication.trackingNotifications.receiveAsFlow()
                .collect { event ->
                    if (isDebugTracking()) {
                        // Keep only the ten most recent notifications
                        _notifications.update { (it + event).takeLast(10) }
                    }
                }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        if (activity.javaClass.name.contains("com.batch.android")) return

        val decorView = activity.window.decorView as? ViewGroup ?: return

        // The tag check stops a second overlay being added to the same window.
        if (decorView.findViewWithTag<View>(TAG_ID) != null) return

        val overlay = ComposeView(activity).apply {
            tag = TAG_ID

            // A ComposeView needs a view-tree lifecycle owner, so the process owner is used when
            // the activity is not one.
            setViewTreeLifecycleOwner(activity as? LifecycleOwner ?: ProcessLifecycleOwner.get())
            (activity as? SavedStateRegistryOwner)?.let { setViewTreeSavedStateRegistryOwner(it) }
            (activity as? ViewModelStoreOwner)?.let { setViewTreeViewModelStoreOwner(it) }

            // Removing the view in onActivityPaused disposes its composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                AppTheme {
                    TrackingOverlayContent(_notifications, seenIds)
                }
            }
        }

        // -1 is MATCH_PARENT, so the overlay covers the whole window.
        decorView.addView(overlay, ViewGroup.LayoutParams(-1, -1))
    }

    override fun onActivityPaused(activity: Activity) {
        (activity.window.decorView as? ViewGroup)?.findViewWithTag<View>(TAG_ID)?.let {
            (activity.window.decorView as ViewGroup).removeView(it)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private const val TAG_ID = "fcb_tracking_overlay"
    }
}
