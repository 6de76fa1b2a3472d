/*
 * Keeps opt-out and the installation id in private SharedPreferences, and every other setting in
 * static fields that last only as long as the process.
 */
package com.batch.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

/**
 * Stand-in for the Batch push SDK (not served by any registry): it keeps the state the app sets
 * (opt-out, profile identity, push settings, do-not-disturb) and sends nothing anywhere.
 */
public final class Batch {

    private static final String PREFS = "com.batch.android.standin";
    private static final String KEY_OPTED_OUT = "opted_out";
    private static final String KEY_INSTALLATION_ID = "installation_id";

    private static volatile String installationId;

    private Batch() {
    }

    public static boolean isOptedOut(@NonNull Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_OPTED_OUT, false);
    }

    public static void optIn(@NonNull Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_OPTED_OUT, false).apply();
        installationId(context);
    }

    public static void optOut(@NonNull Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_OPTED_OUT, true).apply();
        Profile.identify(null);
    }

    public static void onNewIntent(@NonNull Activity activity, @Nullable Intent intent) {
        // Nothing to do: no push payload reaches this stand-in.
    }

    private static String installationId(@NonNull Context context) {
        if (installationId == null) {
            android.content.SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String id = prefs.getString(KEY_INSTALLATION_ID, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString(KEY_INSTALLATION_ID, id).apply();
            }
            installationId = id;
        }
        return installationId;
    }

    public static final class User {
        private User() {
        }

        /**
         * The id stored at opt-in; before that, one made for this process.
         */
        @Nullable
        public static String getInstallationID() {
            if (installationId == null) {
                installationId = UUID.randomUUID().toString();
            }
            return installationId;
        }
    }

    public static final class Profile {
        @Nullable
        private static String customUserId;

        private Profile() {
        }

        public static void identify(@Nullable String userId) {
            customUserId = userId;
        }

        @Nullable
        public static String getCustomUserId() {
            return customUserId;
        }

        @NonNull
        public static BatchProfileAttributeEditor editor() {
            return new BatchProfileAttributeEditor();
        }
    }

    public static final class Push {
        /**
         * The icon and sound are stored but never read here, while the Batch SDK applies them to
         * the notifications it builds.
         */
        private static int smallIconResourceId;
        @Nullable
        private static Uri sound;
        @Nullable
        private static BatchNotificationInterceptor interceptor;

        private Push() {
        }

        public static void setSmallIconResourceId(int resId) {
            smallIconResourceId = resId;
        }

        public static void setSound(@Nullable Uri uri) {
            sound = uri;
        }

        public static void setNotificationInterceptor(@Nullable BatchNotificationInterceptor notificationInterceptor) {
            interceptor = notificationInterceptor;
        }

        @Nullable
        public static BatchNotificationInterceptor getNotificationInterceptor() {
            return interceptor;
        }
    }

    public static final class Messaging {
        private static boolean doNotDisturb;
        @Nullable
        private static BatchMessage pendingMessage;

        private Messaging() {
        }

        public static void setDoNotDisturbEnabled(boolean enabled) {
            doNotDisturb = enabled;
        }

        public static boolean isDoNotDisturbEnabled() {
            return doNotDisturb;
        }

        /**
         * Returns the message held back while do-not-disturb was on, once.
         */
        @Nullable
        public static BatchMessage popPendingMessage() {
            // No code here ever sets a pending message, so this always returns null, unlike the
            // Batch SDK.
            BatchMessage message = pendingMessage;
            pendingMessage = null;
            return message;
        }

        public static void show(@NonNull Context context, @NonNull BatchMessage message) {
            // In-app messages come from the Batch servers, which this stand-in never reaches.
        }
    }
}
