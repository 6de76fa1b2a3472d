/*
 * Lists one-off events for the stage screen, and scrolling back to the top is the only one.
 */
package com.jalnenix.compose.fcbtv.screen.stage

enum class TvStageEvent {
    ScrollToTop
}
