// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.tvplayer;

import com.kaltura.playkit.PKTrackConfig;
import com.kaltura.playkit.player.SubtitleStyleSettings;

public class PlayerInitOptions {
    public final Integer partnerId;
    public Boolean autoplay = true;
    public PKTrackConfig textLanguageConfig;
    public SubtitleStyleSettings setSubtitleStyle;

    public PlayerInitOptions(Integer partnerId) {
        this.partnerId = partnerId;
    }

    public PlayerInitOptions setAutoPlay(Boolean autoplay) {
        if (autoplay != null) this.autoplay = autoplay;
        return this;
    }

    public PlayerInitOptions setTextLanguage(String language, PKTrackConfig.Mode mode) {
        this.textLanguageConfig = new PKTrackConfig().setTrackLanguage(language).setPreferredMode(mode);
        return this;
    }

    public PlayerInitOptions setSubtitleStyle(SubtitleStyleSettings style) {
        this.setSubtitleStyle = style;
        return this;
    }
}
