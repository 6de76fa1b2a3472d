// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.playkit.providers.ovp;

public class OVPMediaAsset {
    private String entryId;
    private String ks;

    public OVPMediaAsset setEntryId(String entryId) { this.entryId = entryId; return this; }
    public OVPMediaAsset setKs(String ks) { this.ks = ks; return this; }
    public String getEntryId() { return entryId; }
    public String getKs() { return ks; }
}
