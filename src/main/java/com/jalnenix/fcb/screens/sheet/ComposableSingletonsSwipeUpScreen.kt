package com.jalnenix.fcb.screens.sheet

import androidx.compose.runtime.Composable
import com.jalnenix.fcb.model.backend.SwipeUp
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig

// Renders the swipe-up screen with dummy data and no-op event handlers.
internal val swipeUpScreenPreviewContent: @Composable () -> Unit = {
  SwipeUpScreen(
    SwipeUp.dummy,
    null,
    VideoPlayerConfig.empty,
    emptySet(),
    600,
    { },
    { },
  )
}
