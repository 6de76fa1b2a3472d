package pro.piwik.sdk;

import androidx.annotation.NonNull;

/**
 * Stand-in for the Piwik PRO analytics SDK's tracker settings (see Piwik).
 */
public class TrackerConfig {

    @NonNull
    private final String apiUrl;
    @NonNull
    private final String siteId;
    @NonNull
    private final String trackerName;

    public TrackerConfig(@NonNull String apiUrl, @NonNull String siteId, @NonNull String trackerName) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
        this.trackerName = trackerName;
    }

    @NonNull
    public String getApiUrl() {
        return apiUrl;
    }

    @NonNull
    public String getSiteId() {
        return siteId;
    }

    @NonNull
    public String getTrackerName() {
        return trackerName;
    }
}
