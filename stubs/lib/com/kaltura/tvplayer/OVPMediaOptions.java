// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.tvplayer;

import com.kaltura.playkit.providers.ovp.OVPMediaAsset;

public class OVPMediaOptions extends MediaOptions {
    private final OVPMediaAsset ovpMediaAsset;
    private boolean useApiCaptions;

    public OVPMediaOptions(OVPMediaAsset ovpMediaAsset) {
        this.ovpMediaAsset = ovpMediaAsset;
    }

    public OVPMediaAsset getOvpMediaAsset() { return ovpMediaAsset; }
    public boolean isUseApiCaptions() { return useApiCaptions; }
    public void setUseApiCaptions(boolean useApiCaptions) { this.useApiCaptions = useApiCaptions; }
}
