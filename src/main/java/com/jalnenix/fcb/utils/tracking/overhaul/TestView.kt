/*
 * Renders a preview notification feed from three fixed event strings, each shown as padded text.
 */
package com.jalnenix.fcb.utils.tracking.overhaul

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf

/**
 * The notification feed with three sample notifications, for previews.
 */
@Composable
internal fun TestView() {
    val state = rememberNotificationState(list = persistentListOf("PageView home", "PageView matchcenter", "VideoStart"))
    // Each string is its own key, so the entries in the list must stay distinct.
    NotificationFeed(state = state, key = { it }) { text ->
        Text(text, modifier = Modifier.padding(8.dp))
    }
}
