package com.jalnenix.reuse.services.audio;

/**
 * Current state of the audio player
 */
public enum AudioServiceState {
    /**
     * Constants are parsed by name via valueOf, so renaming one breaks the intent extras.
     */
    PREPARING,
    PLAYING,
    PAUSED,
    STOPPED
}
