package com.jalnenix.reuse.services.audio;

import android.os.Bundle;

/**
 * Interface for AudioManager service to monitor current playback state
 */
public interface AudioServiceInfo {

    AudioServiceState getState();

    int getDuration();

    int getPosition();

    /**
     * May return null; AudioServiceFullState tolerates a null bundle.
     */
    Bundle getMediaInfo();
}
