package com.jalnenix.reuse.services.audio;

import java.io.IOException;

/**
 * Interface for audio player
 */
public interface AudioPlayer {

    /**
     * @return true if playing
     */
    boolean isPlaying();

    /**
     * @return playback duration
     */
    int getDuration();

    /**
     * @return current playback position
     */
    int getPosition();

    /**
     * Sets current audio file and prepares for playback
     *
     * @param audioFile file to play
     * @param listener  listener to prepare and playback completion events
     * @throws IOException {@link IOException}
     */
    void setDataSource(String audioFile, AudioPlayerListener listener) throws IOException;

    /**
     * Seek to current position
     *
     * @param position position to seek to
     */
    void seekTo(int position);

    /** Starts playback */
    void start();

    /** Pauses playback */
    void pause();

    /** Resets the player */
    void reset();

    /**
     * Sets playback volume. The accepted range is up to the implementation.
     */
    void setVolume(float volume);
}
