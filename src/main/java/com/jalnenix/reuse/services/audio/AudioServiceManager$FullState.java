package com.jalnenix.reuse.services.audio;

/**
 * Marker interface with no methods; AudioServiceFullState implements it.
 */
public interface AudioServiceManager$FullState {}
