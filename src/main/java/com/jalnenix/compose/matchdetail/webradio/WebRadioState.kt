/*
 * Two playback states; toggle returns the opposite state.
 */
package com.jalnenix.compose.matchdetail.webradio

enum class WebRadioState {
    Playing,
    Paused
    ;

    fun toggle() = when (this) {
        Playing -> Paused
        Paused -> Playing
    }
}
