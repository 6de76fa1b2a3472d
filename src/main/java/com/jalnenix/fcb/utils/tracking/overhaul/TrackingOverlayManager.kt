/*
 * Shows recent tracking hits as a debug overlay on top of the resumed activity. From construction,
 * the manager drains the app-wide notification channel into a state flow that holds the ten newest
 * entries. It keeps entries only while debug tracking is on. On resume it adds a full-window
 * ComposeView, and on pause it removes that view. The overlay pushes each unseen notification id
 * into a feed, and tapping an entry opens a full-screen dialog with the dimensions per service.
 * The flow and the set of seen ids are shared by every overlay, so a notification pops up only
 * once across activities.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.StateFlow

/**
 * isDebugTracking is checked for each incoming notification, so notifications that arrive while it
 * returns false are lost, not kept for later.
 */
class TrackingOverlayManager(
    private val isDebugTracking: () -> Boolean,
) : Application.ActivityLifecycleCallbacks {

    /**
     * Main.immediate keeps flow updates on the main thread. SupervisorJob keeps a failing child
     * from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val _notifications = MutableStateFlow<List<WithCounter<TrackingNotification>>>(emptyList())
    /**
     * Shared by all overlays, so an id shown in one activity is not pushed again after switching
     * to another.
     */
    private val seenIds = mutableSetOf<UInt>()

    init {
        // The channel is consumed here from construction on, so each notification reaches this
        // collector once.
        scope.launch {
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

    /**
     * Activities whose class name contains "com.batch.android" get no overlay.
     */
    override fun onActivityResumed(activity: Activity) {
        if (activity.javaClass.name.contains("com.batch.android")) return

        val decorView = activity.window.decorView as? ViewGroup ?: return

        // The tag guard stops a second overlay from being added to a window that already has one.
        if (decorView.findViewWithTag<View>(TAG_ID) != null) return

        val overlay = ComposeView(activity).apply {
            tag = TAG_ID

            // A ComposeView added straight to the decor view needs these view-tree owners. Without
            // a LifecycleOwner activity, the process lifecycle is used.
            setViewTreeLifecycleOwner(activity as? LifecycleOwner ?: ProcessLifecycleOwner.get())
            (activity as? SavedStateRegistryOwner)?.let { setViewTreeSavedStateRegistryOwner(it) }
            (activity as? ViewModelStoreOwner)?.let { setViewTreeViewModelStoreOwner(it) }

            // The composition is disposed when onActivityPaused detaches the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                AppTheme {
                    TrackingOverlayContent(_notifications, seenIds)
                }
            }
        }

        // The overlay covers the whole window.
        decorView.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Removing the view on pause means only the foreground activity carries an overlay.
     */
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

private const val OVERLAY_TAG: String = "fcb_tracking_overlay"

@Composable
internal fun TrackingOverlayContent(
    flow: StateFlow<List<WithCounter<TrackingNotification>>>,
    seenIds: MutableSet<UInt>,
) {
    val notificationState = rememberNotificationState<WithCounter<TrackingNotification>>()
    val updatedNotificationState by rememberUpdatedState(notificationState)
    var popup: TrackingNotification? by remember { mutableStateOf(null) }
    val coroutineScope = rememberCoroutineScope()
    val currentNotifications by flow.collectAsStateWithLifecycle()
    // The effect restarts on every new list and scans all of it. seenIds.add returns false for ids
    // it already holds, so only new ones are pushed. Each push runs in the composition scope, so
    // it is not cancelled when the effect restarts.
    LaunchedEffect(currentNotifications) {
        // Each notification id is pushed to the feed only once
        for (notification in currentNotifications) {
            if (seenIds.add(notification.id)) {
                coroutineScope.launch {
                    updatedNotificationState.push(notification)
                }
            }
        }
    }

    // Feed items are keyed by the notification counter id.
    NotificationFeed(
        notificationState,
        { it.id },
        modifier = Modifier
            .systemBarsPadding()
            .padding(vertical = AppTheme.spacing.medium)
            .fillMaxSize()
    ) { notification ->
        val shape = RoundedCornerShape(4.dp)
        // Padding comes before clickable and background, so the gap around each item neither
        // reacts to taps nor gets colored.
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 6.dp)
                .clickable {
                    // Setting popup opens the detail dialog below.
                    popup = notification.data
                }
                .background(
                    color = AppColor.globalRed.copy(alpha = 0.8f),
                    shape = shape
                )
                .border(
                    width = 2.dp,
                    color = Color.Black.copy(alpha = 0.6f),
                    shape = shape
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                text = notification.data.message,
                color = Color.White,
                fontFamily = fcSansFamily
            )
        }
    }
    // usePlatformDefaultWidth = false together with fillMaxSize makes the dialog cover the screen.
    // Dismissing or going back clears popup and closes it.
    popup?.let { notification ->
        Dialog(
            onDismissRequest = { popup = null },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // The selected tab lives inside the dialog, so it starts at Piwik each time a dialog
            // opens.
            var service by remember { mutableStateOf(TrackingService.Piwik) }
            TrackingDetails(
                modifier = Modifier
                    .background(AppTheme.appColors.appBackground)
                    .fillMaxSize(),
                title = notification.message,
                visitorId = notification.visitorId,
                selected = service,
                tabs = TrackingService.entries.toPersistentList(),
                onBack = { popup = null },
                onTabClick = { service = it },
                piwik = notification.piwik,
                evsatec = notification.evsatec,
                padding = AppTheme.spacing.side,
            )
        }
    }
}
