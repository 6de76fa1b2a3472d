package com.jalnenix.fcb.notifications;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * putDeeplink takes a raw string while getDeeplink hands back a parsed Uri, or null when absent.
 */
public interface DeeplinkManager {

    /**
     * Store deeplink into the bundle instance.
     */
    void putDeeplink(@NonNull Bundle bundle, @NonNull String link);

    /**
     * Returns deeplink uri from bundle instance if one is present.
     */
    @Nullable
    Uri getDeeplink(@NonNull Bundle bundle);
}
