/*
 * The two playback states a player can be in: playing or pausing.
 */
package de.dradatec.miasanmia.kaltura.model

enum class PlayerState {
    PLAYING,
    PAUSING
}
