// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.playkit.player;

import android.graphics.Color;
import android.graphics.Typeface;

public class SubtitleStyleSettings {
    public enum SubtitleTextSizeFraction { SUBTITLE_FRACTION_50, SUBTITLE_FRACTION_75, SUBTITLE_FRACTION_100, SUBTITLE_FRACTION_125, SUBTITLE_FRACTION_150, SUBTITLE_FRACTION_200 }
    public enum SubtitleStyleTypeface { DEFAULT, DEFAULT_BOLD, MONOSPACE, SERIF, SANS_SERIF }
    public enum SubtitleStyleEdgeType { EDGE_TYPE_NONE, EDGE_TYPE_OUTLINE, EDGE_TYPE_DROP_SHADOW, EDGE_TYPE_RAISED, EDGE_TYPE_DEPRESSED }

    private final String styleName;
    private int textColor = Color.WHITE;
    private int backgroundColor = Color.BLACK;
    private SubtitleTextSizeFraction textSizeFraction = SubtitleTextSizeFraction.SUBTITLE_FRACTION_100;
    private SubtitleStyleTypeface typeface = SubtitleStyleTypeface.DEFAULT;
    private SubtitleStyleEdgeType edgeType = SubtitleStyleEdgeType.EDGE_TYPE_NONE;
    private PKSubtitlePosition subtitlePosition;
    private Typeface assetTypeface;

    public SubtitleStyleSettings(String styleName) { this.styleName = styleName; }

    public SubtitleStyleSettings setTextColor(int textColor) { this.textColor = textColor; return this; }
    public SubtitleStyleSettings setBackgroundColor(int backgroundColor) { this.backgroundColor = backgroundColor; return this; }
    public SubtitleStyleSettings setTextSizeFraction(SubtitleTextSizeFraction fraction) { this.textSizeFraction = fraction; return this; }
    public SubtitleStyleSettings setTypeface(SubtitleStyleTypeface typeface) { this.typeface = typeface; return this; }
    public SubtitleStyleSettings setEdgeType(SubtitleStyleEdgeType edgeType) { this.edgeType = edgeType; return this; }
    public SubtitleStyleSettings setSubtitlePosition(PKSubtitlePosition position) { this.subtitlePosition = position; return this; }

    public SubtitleStyleSettings setAssetTypeface(Typeface assetTypeface) { this.assetTypeface = assetTypeface; return this; }
    public Typeface getAssetTypeface() { return assetTypeface; }

    public String getStyleName() { return styleName; }
    public int getTextColor() { return textColor; }
    public int getBackgroundColor() { return backgroundColor; }
    public SubtitleTextSizeFraction getTextSizeFraction() { return textSizeFraction; }
    public SubtitleStyleTypeface getTypeface() { return typeface; }
    public SubtitleStyleEdgeType getEdgeType() { return edgeType; }
    public PKSubtitlePosition getSubtitlePosition() { return subtitlePosition; }
}
