// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.playkit.player;

public class TextTrack extends BaseTrack {
    private final String language;
    private final String label;
    private final String mimeType;

    public TextTrack(String uniqueId, String language, String label, String mimeType) {
        super(uniqueId);
        this.language = language;
        this.label = label;
        this.mimeType = mimeType;
    }

    public String getLanguage() { return language; }
    public String getLabel() { return label; }
    public String getMimeType() { return mimeType; }
}
