// Stands in for an interface of the video player SDK that src/main/java/com/kaltura/tvplayer/utils/MapTokenResolver.java
// implements (the SDK is not served by any registry).
package com.kaltura.tvplayer.utils;

/** Replaces the {{tokens}} in a value. */
public interface TokenResolver {
    String resolve(String value);
}
