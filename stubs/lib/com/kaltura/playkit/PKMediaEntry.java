// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.playkit;

import java.util.ArrayList;
import java.util.List;

public class PKMediaEntry {
    private String id;
    private String name;
    private long duration;
    private List<PKMediaSource> sources = new ArrayList<>();

    public String getId() { return id; }
    public PKMediaEntry setId(String id) { this.id = id; return this; }
    public String getName() { return name; }
    public PKMediaEntry setName(String name) { this.name = name; return this; }
    public long getDuration() { return duration; }
    public PKMediaEntry setDuration(long duration) { this.duration = duration; return this; }
    public List<PKMediaSource> getSources() { return sources; }
    public PKMediaEntry setSources(List<PKMediaSource> sources) { this.sources = sources; return this; }
}
