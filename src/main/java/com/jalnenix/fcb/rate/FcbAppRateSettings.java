/*
 * Declares the persisted app-rating state that FcbAppRate reads and updates: three flags, two
 * timestamps in milliseconds, two launch counters and the last seen app version.
 */
package com.jalnenix.fcb.rate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.Version;

public interface FcbAppRateSettings {

    /**
     * These strings are the storage keys that DefaultFcbAppRateSettings uses. Changing one leaves
     * the values stored under the old key unread, so that piece of state starts over from its
     * default.
     */
    public static final String PROMPTED_SINCE_UPDATE_KEY = "PROMPTED_SINCE_UPDATE_KEY";
    public static final String NOT_HAPPY_CLICKED_KEY = "NOT_HAPPY_CLICKED_KEY";
    public static final String PROMPT_REACTED_KEY = "PROMPT_REACTED_KEY";
    public static final String UPDATE_DATE_MILLIS_KEY = "UPDATE_DATE_MILLIS_KEY";
    public static final String NOT_HAPPY_DATE_MILLIS_KEY = "NOT_HAPPY_DATE_MILLIS_KEY";
    public static final String LAUNCHES_SINCE_UPDATE_KEY = "LAUNCHES_SINCE_UPDATE_KEY";
    public static final String LAUNCHES_SINCE_UNHAPPY_KEY = "LAUNCHES_SINCE_UNHAPPY_KEY";
    public static final String APP_VERSION_KEY = "APP_VERSION_KEY";

    boolean isPromptedSinceUpdate();

    void setPromptedSinceUpdate(boolean value);

    boolean isNotHappyClicked();

    void setNotHappyClicked(boolean value);

    boolean isPromptReacted();

    void setPromptReacted(boolean value);

    long getUpdateDateMillis();

    void setUpdateDateMillis(long value);

    long getNotHappyDateMillis();

    void setNotHappyDateMillis(long value);

    int getLaunchesSinceUpdate();

    void setLaunchesSinceUpdate(int value);

    int getLaunchesSinceUnhappy();

    void setLaunchesSinceUnhappy(int value);

    void setSavedVersion(@NonNull Version savedVersion);

    @Nullable
    Version getSavedVersion();
}
