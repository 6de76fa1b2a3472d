/*
 * Decides when to show an app-rating prompt, using thresholds from the bootstrap and counters
 * persisted in FcbAppRateSettings. onApplicationStarted must run once per launch so the update and
 * unhappy launch counters advance, and isPromptNeeded then reads those counters without changing
 * them. The UI calls onPromptDisplayed after showing the prompt and onUserHappy or onUserUnhappy
 * when the user answers. Those flags decide which branch of isPromptNeeded can fire next.
 */
package com.jalnenix.fcb.rate;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.util.VersionUtil;
import com.jalnenix.fcb.model.bootstrap.BootstrapAppRateSettings;

import java.util.concurrent.TimeUnit;

public class FcbAppRate {

    /**
     * The thresholds are copied once at construction, so later bootstrap changes do not reach this
     * instance.
     */
    private final int daysSinceAppUpdateThreshold;
    private final int daysSinceUnhappyThreshold;
    private final int launchesSinceUnhappyThreshold;
    private final int launchesSinceUpdateThreshold;

    @NonNull
    private final FcbAppRateSettings fcbAppRateSettings;

    public FcbAppRate(@NonNull BootstrapAppRateSettings bootstrapAppRateSettings, @NonNull FcbAppRateSettings fcbAppRateSettings) {

        daysSinceAppUpdateThreshold = bootstrapAppRateSettings.getDaysSinceAppUpdate();
        daysSinceUnhappyThreshold = bootstrapAppRateSettings.getDaysSinceUnhappy();
        launchesSinceUnhappyThreshold = bootstrapAppRateSettings.getAppLaunchedSinceUnhappy();
        launchesSinceUpdateThreshold = bootstrapAppRateSettings.getAppLaunchedSinceUpdate();
        this.fcbAppRateSettings = fcbAppRateSettings;
    }


    public void onApplicationStarted() {

        Version savedVersion = fcbAppRateSettings.getSavedVersion();


        // A saved version that is missing or lower than this parsed version counts as an update:
        // the launch counter and prompt flag reset and the update clock restarts. A saved version
        // that is equal or higher only increments the launch count.
        final Version currentVersion = VersionUtil.parseVersion("5.5.0", null, null);
        if (savedVersion == null || currentVersion.compareTo(savedVersion) > 0) {
            fcbAppRateSettings.setLaunchesSinceUpdate(0);
            fcbAppRateSettings.setPromptedSinceUpdate(false);
            fcbAppRateSettings.setUpdateDateMillis(System.currentTimeMillis());
            fcbAppRateSettings.setSavedVersion(currentVersion);
        } else {
            fcbAppRateSettings.setLaunchesSinceUpdate(fcbAppRateSettings.getLaunchesSinceUpdate() + 1);
        }


        // Launches are counted here only after the user has once chosen unhappy; onUserUnhappy
        // resets this counter to 0.
        if (fcbAppRateSettings.isNotHappyClicked())
            fcbAppRateSettings.setLaunchesSinceUnhappy(fcbAppRateSettings.getLaunchesSinceUnhappy() + 1);

    }

    @CheckResult
    public boolean isPromptNeeded() {

        // toDays truncates, so an update 6.9 days ago counts as 6 days, and launches must strictly
        // exceed their threshold. Example with a day threshold of 7 and a launch threshold of 5: 8
        // days and 6 launches give true, while 8 days and 5 launches give false.
        boolean isAppUpdated = !fcbAppRateSettings.isPromptedSinceUpdate() &&
                TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - fcbAppRateSettings.getUpdateDateMillis()) >= daysSinceAppUpdateThreshold &&
                fcbAppRateSettings.getLaunchesSinceUpdate() > launchesSinceUpdateThreshold;
        if (isAppUpdated) {
            return true;
        }
        // This branch needs the prompt to have been shown since the update. After a version change
        // resets that flag, it cannot fire until the update branch has led to a new display.
        boolean isUserUnhappy = fcbAppRateSettings.isPromptedSinceUpdate() &&
                Boolean.TRUE.equals(fcbAppRateSettings.isNotHappyClicked()) &&
                TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - fcbAppRateSettings.getNotHappyDateMillis()) >= daysSinceUnhappyThreshold &&
                fcbAppRateSettings.getLaunchesSinceUnhappy() > launchesSinceUnhappyThreshold;
        if (isUserUnhappy) {
            return true;
        }
        // A prompt that was shown but never answered keeps this true on every check, until
        // onUserHappy or onUserUnhappy sets the reaction flag.
        return fcbAppRateSettings.isPromptedSinceUpdate() && !fcbAppRateSettings.isPromptReacted();
    }

    public void onUserUnhappy() {
        fcbAppRateSettings.setPromptReacted(true);
        fcbAppRateSettings.setNotHappyClicked(true);
        fcbAppRateSettings.setNotHappyDateMillis(System.currentTimeMillis());
        fcbAppRateSettings.setLaunchesSinceUnhappy(0);
    }


    public void onUserHappy() {
        fcbAppRateSettings.setPromptReacted(true);
    }

    public void onPromptDisplayed() {
        fcbAppRateSettings.setPromptedSinceUpdate(true);
    }
}
