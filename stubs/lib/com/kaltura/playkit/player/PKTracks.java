// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.playkit.player;

import java.util.ArrayList;
import java.util.List;

public class PKTracks {
    private final List<VideoTrack> videoTracks;
    private final List<TextTrack> textTracks;

    public PKTracks(List<VideoTrack> videoTracks, List<TextTrack> textTracks) {
        this.videoTracks = videoTracks;
        this.textTracks = textTracks;
    }

    public PKTracks() {
        this(new ArrayList<>(), new ArrayList<>());
    }

    public List<VideoTrack> getVideoTracks() { return videoTracks; }
    public List<TextTrack> getTextTracks() { return textTracks; }
}
