package pro.piwik.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Stand-in for the Piwik PRO analytics SDK (not served by any registry): trackers record the hits
 * they are given and send nothing.
 */
public class Piwik {

    private static Piwik instance;

    @NonNull
    private final Context context;

    private Piwik(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    @NonNull
    public static synchronized Piwik getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new Piwik(context);
        }
        return instance;
    }

    @NonNull
    public Tracker newTracker(@NonNull TrackerConfig config) {
        return new Tracker(context, config);
    }
}
