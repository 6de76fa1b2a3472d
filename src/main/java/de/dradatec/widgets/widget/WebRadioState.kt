/*
 * Playback state as shown by the UI and derived from the player.
 */
package de.dradatec.widgets.widget

enum class WebRadioState {
    Playing, Paused
}
