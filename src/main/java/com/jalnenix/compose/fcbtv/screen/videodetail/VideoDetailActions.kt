/*
 * Pairs callbacks that start and end a player by index; empty ignores both.
 */
package com.jalnenix.compose.fcbtv.screen.videodetail

data class VideoDetailActions(
  val startVideoPlayer: (index: UInt) -> Unit,
  val endVideoPlayer: (index: UInt) -> Unit,
) {
  companion object {
    val empty = VideoDetailActions({}, {})
  }
}
