// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.playkit.player;

public class PKHttpClientManager {
    private static String httpProvider = "system";

    public static void setHttpProvider(String provider) {
        httpProvider = provider;
    }

    public static String getHttpProvider() {
        return httpProvider;
    }

    // The real SDK opens connections to the given addresses ahead of time; the stand-in has none.
    public static void warmUp(String... urls) {
    }
}
