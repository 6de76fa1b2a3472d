/*
 * Bundles the video player start and end callbacks, keyed by card id; empty ignores both.
 */
package com.jalnenix.compose.fcbtv.screen.contentlist

import androidx.compose.runtime.Immutable

@Immutable
data class ContentListActions(
  val startVideoPlayer: (videoCardId: UInt) -> Unit,
  val endVideoPlayer: (videoCardId: UInt) -> Unit,
) {
  companion object {
    val empty = ContentListActions(startVideoPlayer = {}, endVideoPlayer = {})
  }
}
