// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.playkit;

public class PKMediaSource {
    private String id;
    private String url;

    public String getId() { return id; }
    public PKMediaSource setId(String id) { this.id = id; return this; }
    public String getUrl() { return url; }
    public PKMediaSource setUrl(String url) { this.url = url; return this; }
}
