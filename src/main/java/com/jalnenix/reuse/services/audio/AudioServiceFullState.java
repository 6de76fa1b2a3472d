/*
 * Immutable snapshot of the audio service's state, position, duration and media metadata. It is
 * built either from a state-change Intent's extras or from an AudioServiceInfo. The URL, title and
 * description are read lazily from the media Bundle.
 */
package com.jalnenix.reuse.services.audio;

import android.content.Intent;
import android.os.Bundle;

public class AudioServiceFullState implements AudioServiceManager.FullState {

    protected final AudioServiceState state;
    protected final Bundle mediaInfo;
    protected final int position;
    protected final int duration;

    public AudioServiceFullState(Intent stateChangedIntent) {
        // Enum.valueOf throws when EXTRA_STATE is missing (null name) or is not a constant name.
        state = AudioServiceState.valueOf(stateChangedIntent.getStringExtra("EXTRA_STATE"));
        // A missing position or duration extra becomes 0.
        position = stateChangedIntent.getIntExtra("EXTRA_POSITION", 0);
        duration = stateChangedIntent.getIntExtra("EXTRA_DURATION", 0);
        mediaInfo = stateChangedIntent.getBundleExtra("EXTRA_MEDIA_INFO");
    }

    public AudioServiceFullState(AudioServiceInfo audioServiceInfo) {
        state = audioServiceInfo.getState();
        position = audioServiceInfo.getPosition();
        duration = audioServiceInfo.getDuration();
        mediaInfo = audioServiceInfo.getMediaInfo();
    }

    public AudioServiceState getState() {
        return state;
    }

    public int getDuration() {
        return duration;
    }

    public int getPosition() {
        return position;
    }

    public String getUrl() {
        // Each metadata getter returns null when the Intent or the info carried no media Bundle.
        return mediaInfo != null ? mediaInfo.getString("EXTRA_MEDIA_URL") : null;
    }

    public String getTitle() {
        return mediaInfo != null ? mediaInfo.getString("EXTRA_MEDIA_TITLE") : null;
    }

    public String getDescription() {
        return mediaInfo != null ? mediaInfo.getString("EXTRA_MEDIA_DESCRIPTION") : null;
    }

    public Bundle getMediaInfo() {
        // Returns the stored Bundle itself, so a caller that changes it also changes what the
        // getters above read.
        return mediaInfo;
    }
}
