// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.tvplayer;

public abstract class OfflineManager {
    public enum TrackCodec { AVC1, HEVC, VP9, MP4A, AC3, EAC3, OPUS }
}
