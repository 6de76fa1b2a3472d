package com.batch.android;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

/**
 * Stand-in for the Batch push SDK's notification hook (see Batch): by default the builder is used
 * as it is.
 */
public abstract class BatchNotificationInterceptor {

    @Nullable
    public NotificationCompat.Builder getPushNotificationCompatBuilder(@NonNull Context context,
                                                                      @NonNull NotificationCompat.Builder defaultBuilder,
                                                                      @NonNull Bundle pushIntentExtras,
                                                                      int notificationId) {
        return defaultBuilder;
    }
}
