/*
 * Callbacks that receive the AudioPlayer when it is prepared and when playback completes.
 */
package com.jalnenix.reuse.services.audio;

public interface AudioPlayerListener {

    void onPrepared(AudioPlayer audioPlayer);

    void onCompletion(AudioPlayer audioPlayer);
}
