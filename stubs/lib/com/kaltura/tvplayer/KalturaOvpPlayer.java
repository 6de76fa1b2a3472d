// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.tvplayer;

import android.content.Context;

public class KalturaOvpPlayer extends KalturaPlayer {

    private static Integer partnerId;
    private static String serverUrl;

    private KalturaOvpPlayer(Context context, PlayerInitOptions initOptions) {
        super(context, initOptions);
    }

    public static void initialize(Context context, int partnerId, String serverUrl) {
        KalturaOvpPlayer.partnerId = partnerId;
        KalturaOvpPlayer.serverUrl = serverUrl;
    }

    public static KalturaOvpPlayer create(Context context, PlayerInitOptions options) {
        return new KalturaOvpPlayer(context, options);
    }
}
