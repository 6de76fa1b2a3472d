// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.playkit;

public interface PKEvent {

    Enum eventType();

    interface Listener<E extends PKEvent> {
        void onEvent(E event);
    }
}
