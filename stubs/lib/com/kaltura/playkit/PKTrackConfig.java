// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.playkit;

public class PKTrackConfig {
    public enum Mode { OFF, AUTO, SELECTION }

    private String trackLanguage;
    private Mode preferredMode = Mode.OFF;

    public PKTrackConfig setTrackLanguage(String trackLanguage) { this.trackLanguage = trackLanguage; return this; }
    public PKTrackConfig setPreferredMode(Mode preferredMode) { this.preferredMode = preferredMode; return this; }
    public String getTrackLanguage() { return trackLanguage; }
    public Mode getPreferredMode() { return preferredMode; }
}
