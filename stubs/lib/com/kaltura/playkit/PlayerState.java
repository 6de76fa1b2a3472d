// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.playkit;

public enum PlayerState {
    IDLE, LOADING, READY, BUFFERING, ERROR
}
