/*
 * Holds a composable preview that renders a Countdown for two days, three hours and eleven minutes
 * inside a fixed 230 by 64 dp box.
 */
package com.jalnenix.fcb.screens.matchcentre.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes

internal val countdownPreviewContent =
    @Composable {
        Countdown(
            2.days + 3.hours + 11.minutes,
            modifier = Modifier.size(width = 230.dp, height = 64.dp),
        )
    }
