package com.jalnenix.fcb.utils.tracking.overhaul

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
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

private const val OVERLAY_TAG: String = "fcb_tracking_overlay"

@Composable
internal fun TrackingOverlayContent(
    flow: StateFlow<List<WithCounter<TrackingNotification>>>,
    seenIds: MutableSet<UInt>,
) {
    val notificationState = rememberNotificationState<WithCounter<TrackingNotification>>()
    // Launched coroutines read the latest state through this wrapper.
    val updatedNotificationState by rememberUpdatedState(notificationState)
    var popup: TrackingNotification? by remember { mutableStateOf(null) }
    val coroutineScope = rememberCoroutineScope()
    val currentNotifications by flow.collectAsStateWithLifecycle()
    LaunchedEffect(currentNotifications) {
        // Each notification id is pushed to the feed only once
        for (notification in currentNotifications) {
            // seenIds is held by the caller and outlives this composable, so add() returns true
            // only the first time an id appears, and a notification already shown is not pushed
            // again when the flow re-emits it.
            if (seenIds.add(notification.id)) {
                // Pushes run in the composition scope rather than the effect's own scope, so a new
                // list, which cancels and restarts the effect, does not cancel pushes already
                // started.
                coroutineScope.launch {
                    updatedNotificationState.push(notification)
                }
            }
        }
    }

    // Feed items are keyed by notification id.
    NotificationFeed(
        notificationState,
        { it.id },
        modifier = Modifier
            .systemBarsPadding()
            .padding(vertical = AppTheme.spacing.medium)
            .fillMaxSize()
    ) { notification ->
        val shape = RoundedCornerShape(4.dp)
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 6.dp)
                .clickable {
                    // A non-null popup opens the details dialog; clearing it closes the dialog.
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
    // The platform default width is turned off so the details can fill the whole screen.
    popup?.let { notification ->
        Dialog(
            onDismissRequest = { popup = null },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // This is remembered inside the dialog content, so each newly opened dialog starts on
            // Piwik.
            var service by remember { mutableStateOf(TrackingService.Piwik) }
            TrackingDetails(
                modifier = Modifier
                    .background(AppTheme.appColors.appBackground)
                    .fillMaxSize(),
                title = notification.message,
                visitorId = notification.visitorId,
                selectedService = service,
                services = TrackingService.entries.toPersistentList(),
                onBackClick = { popup = null },
                onSelectedServiceChange = { service = it },
                piwik = notification.piwik,
                evsatec = notification.evsatec,
                contentSpacing = AppTheme.spacing.side,
            )
        }
    }
}
