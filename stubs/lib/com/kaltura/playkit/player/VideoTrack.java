// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.playkit.player;

public class VideoTrack extends BaseTrack {
    private final long bitrate;
    private final int width;
    private final int height;

    public VideoTrack(String uniqueId, long bitrate, int width, int height) {
        super(uniqueId);
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
    }

    public long getBitrate() { return bitrate; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
