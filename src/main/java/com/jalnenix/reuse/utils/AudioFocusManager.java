/*
 * Arbitrates system audio focus among several listeners through one shared instance. One
 * registered listener is active at a time: requestFocus gives it that role, abandonFocus passes
 * the role to the list's last entry or returns focus to the system, and onAudioFocusChange relays
 * system changes to the active listener alone. Calls that reach AudioManager throw
 * IllegalStateException if init has not run.
 */
package com.jalnenix.reuse.utils;

import android.content.Context;
import android.media.AudioManager;

import java.util.LinkedList;

public enum AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    INSTANCE;

    private LinkedList<AudioFocusListener> listeners = new LinkedList<>();
    private AudioFocusListener activeListener;
    private AudioManager audioManager;
    /**
     * Last known focus value; while it equals AUDIOFOCUS_GAIN, requestFocus skips the system call.
     */
    private int focusState;

    public interface AudioFocusListener {
        void onAudioFocusGained();

        void onAudioFocusLost(boolean transienceState);
    }

    public void init(Context context) {
        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        }
    }

    public boolean requestFocus(AudioFocusListener listener) {
        // A repeat request from the active listener returns true without checking focusState or
        // touching the list.
        if (activeListener == listener) {
            return true;
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }

        if (activeListener != null) {
            activeListener.onAudioFocusLost(false);
        }
        activeListener = listener;
        // If the system denies the request, the listener still stays active and registered, and
        // false is returned.
        return focusState == AudioManager.AUDIOFOCUS_GAIN || requestFocusInternal();
    }

    public boolean abandonFocus(AudioFocusListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
        // Example: listeners [A, B] with B active; abandonFocus(B) leaves [A] and A is told it
        // gained focus, while abandonFocus(A) leaves B active with no callback.
        if (listeners.size() == 0) {
            activeListener = null;
            return abandonFocusInternal();
        } else {
            // Only when the active listener was removed does the last remaining one take over and
            // get told focus was gained.
            if (!listeners.contains(activeListener)) {
                activeListener = listeners.getLast();
                activeListener.onAudioFocusGained();
            }
            return true;
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Repeated values are dropped, and the value is stored even when no listener is active;
        // values without a case below are only stored.
        if (focusChange != focusState) {
            focusState = focusChange;
            if (activeListener != null) {
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        activeListener.onAudioFocusLost(true);
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    case AudioManager.AUDIOFOCUS_LOSS:
                        activeListener.onAudioFocusLost(false);
                        break;
                    case AudioManager.AUDIOFOCUS_GAIN:
                        activeListener.onAudioFocusGained();
                }
            }
        }
    }

    private boolean requestFocusInternal() {
        if (audioManager == null) {
            throw new IllegalStateException(AudioFocusManager.class.getSimpleName() + " is not initialized");
        }
        if (audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            focusState = AudioManager.AUDIOFOCUS_GAIN;
            return true;
        } else {
            focusState = AudioManager.AUDIOFOCUS_LOSS;
            return false;
        }
    }

    private boolean abandonFocusInternal() {
        if (audioManager == null) {
            throw new IllegalStateException(AudioFocusManager.class.getSimpleName() + " is not initialized");
        }
        // Set to lost before abandoning, so the next requestFocus asks the system again.
        focusState = AudioManager.AUDIOFOCUS_LOSS;
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.abandonAudioFocus(this);
    }
}
