// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.playkit.player;

public class PKSubtitlePosition {
    private final boolean overrideInlineCueConfig;
    private int verticalPositionPercentage = 100;

    public PKSubtitlePosition(boolean overrideInlineCueConfig) {
        this.overrideInlineCueConfig = overrideInlineCueConfig;
    }

    public PKSubtitlePosition setVerticalPosition(int verticalPositionPercentage) {
        this.verticalPositionPercentage = verticalPositionPercentage;
        return this;
    }

    public boolean isOverrideInlineCueConfig() { return overrideInlineCueConfig; }
    public int getVerticalPositionPercentage() { return verticalPositionPercentage; }
}
