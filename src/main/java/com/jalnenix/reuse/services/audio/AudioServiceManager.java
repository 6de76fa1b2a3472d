package com.jalnenix.reuse.services.audio;

/**
 * Holds the state type that BaseAudioServiceManager publishes.
 */
public interface AudioServiceManager {

    /**
     * Marker interface with no methods; AudioServiceFullState implements it.
     */
    interface FullState {}
}
