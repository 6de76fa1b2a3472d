// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.playkit.player;

public class BaseTrack {
    private final String uniqueId;

    public BaseTrack(String uniqueId) { this.uniqueId = uniqueId; }

    public String getUniqueId() { return uniqueId; }
}
