// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.tvplayer;

public abstract class MediaOptions {
    private Long startPosition;

    public Long getStartPosition() { return startPosition; }
    public void setStartPosition(Long startPosition) { this.startPosition = startPosition; }
}
