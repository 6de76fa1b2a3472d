/*
 * Turns backend match info into the short status text shown for a match, plus a few numeric or
 * text values. getMatchTimeOrPostStatusString picks a short description from the match's time info
 * by game state. For finished matches it uses the home and away score getters to choose between a
 * full-time label and the raw description. getMatchState maps the same states to integer codes,
 * and parseMatchTime turns a minute label into minutes.
 */
package com.jalnenix.fcb.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.backend.GameState;
import com.jalnenix.fcb.model.backend.match.BackendMatchInfo;
import com.jalnenix.fcb.model.backend.match.BackendMatchInfoTime;

public class MatchSummaryHelper {
    /**
     * Short descriptions that are never shown while a match is live. A live match whose main
     * description is one of these falls back to the additional description.
     */
    private static final String[] DESCRIPTION_EXCLUDE_FOR_LIVE_ARR = {"PAUSE", "CANCELLED"};

    /**
     * @param matchInfo has full match info object e.g. game(event) state, time, score etc
     * @see BackendMatchInfoTime#getInfo()
     * @see BackendMatchInfoTime#getAdditionalInfo()
     */
    @Nullable
    public static String getMatchTimeOrPostStatusString(@Nullable BackendMatchInfo matchInfo, @NonNull Localization localization) {
        // Without time info there is nothing to describe, so null is returned before the state is
        // looked at.
        if (matchInfo == null || matchInfo.getTime() == null) {
            return null;
        }
        String matchTime;
        BackendMatchInfoTime time = matchInfo.getTime();

        switch (matchInfo.getState()) {
            case UPCOMING:
                // Upcoming: the main short description wins, then the additional one. If both are
                // null or empty, the break leads to the null at the end.
                if (time.getInfo() != null && !TextUtils.isEmpty(time.getInfo().getDescriptionShort())) {
                    return time.getInfo().getDescriptionShort();
                } else if (time.getAdditionalInfo() != null && !TextUtils.isEmpty(time.getAdditionalInfo().getDescriptionShort())) {
                    return time.getAdditionalInfo().getDescriptionShort();
                }
                break;
            case LIVE:
                // Live: same order as upcoming, but a main description equal to PAUSE or CANCELLED
                // in any case is skipped. For example, "pause" with an additional description of
                // "45'" yields "45'".
                if (time.getInfo() != null && !TextUtils.isEmpty(time.getInfo().getDescriptionShort())
                        && !isDescriptionInExclusionArrForLive(time.getInfo().getDescriptionShort())) {
                    return time.getInfo().getDescriptionShort();
                } else if (time.getAdditionalInfo() != null && !TextUtils.isEmpty(time.getAdditionalInfo().getDescriptionShort())) {
                    return time.getAdditionalInfo().getDescriptionShort();
                }
                break;
            case POST:
            case ABANDONED:

                // The ABANDONED test sends abandoned matches to the else branch, as are finished
                // matches missing either score. Only a POST match with both scores reaches the
                // full-time logic, which prefers the additional description over the localized
                // full-time label.
                if (matchInfo.getState() != GameState.ABANDONED &&
                        !TextUtils.isEmpty(getHomeTeamScore(matchInfo))
                        &&!TextUtils.isEmpty(getAwayTeamScore(matchInfo))) {

                    if (time.getAdditionalInfo() != null && !TextUtils.isEmpty(time.getAdditionalInfo().getDescriptionShort())) {
                            matchTime = time.getAdditionalInfo().getDescriptionShort();
                    } else {
                        matchTime = localization.getValue(R.string.fulltime_key);
                    }
                } else {
                    // This can give null or an empty string when the main description is absent or
                    // empty.
                    matchTime = time.getInfo() != null ? time.getInfo().getDescriptionShort() : null;
                }

                return matchTime;

            case CANCELLED:
                return localization.getValue(R.string.cancelled);
        }
        return null;
    }

    // 0 - upcoming, 1 - post, 2 - live, 5 - cancelled
    public static int getMatchState(@Nullable GameState state) {
        int matchState = 0;
        if (state == null) {
            return matchState;
        }
        switch (state) {
            case LIVE:
                matchState = 2;
                break;
            // Abandoned matches share code 1 with finished ones, as getMatchTimeOrPostStatusString
            // also groups them. Null and UPCOMING both give 0.
            case ABANDONED:
            case POST:
                //Yes, it's post
                matchState = 1;
                break;
            case CANCELLED:
                matchState = 5;
                break;
            case UPCOMING:
                break;
        }
        return matchState;
    }

    @Nullable
    public static String getHomeTeamScore(@Nullable BackendMatchInfo matchInfo) {
        // An empty score string counts as missing and gives null; the away and halftime getters
        // follow the same rule.
        if (matchInfo != null && matchInfo.getScore() != null && !TextUtils.isEmpty(matchInfo.getScore().getHome())) {
            return matchInfo.getScore().getHome();
        }
        return null;
    }

    @Nullable
    public static String getAwayTeamScore(@Nullable BackendMatchInfo matchInfo) {
        if (matchInfo != null && matchInfo.getScore() != null && !TextUtils.isEmpty(matchInfo.getScore().getAway())) {
            return matchInfo.getScore().getAway();
        }
        return null;
    }

    @Nullable
    public static String getHalftimeScore(@Nullable BackendMatchInfo matchInfo) {
        if (matchInfo != null && matchInfo.getScore() != null && !TextUtils.isEmpty(matchInfo.getScore().getPastPeriod())) {
            return matchInfo.getScore().getPastPeriod();
        }
        return null;
    }

    private static boolean isDescriptionInExclusionArrForLive(@Nullable String description) {
        if (!TextUtils.isEmpty(description)) {
            for (String exceptionItem: DESCRIPTION_EXCLUDE_FOR_LIVE_ARR) {
                if (exceptionItem.equalsIgnoreCase(description)) {
                    return true;
                }
            }
        }
        return false;
    }

    @NonNull
    public static String getPostMatchExtraInfo(@Nullable BackendMatchInfo matchInfo) {
        // Gives an empty string, never null, when any link of the chain is missing; an empty
        // description passes through unchanged.
        if (matchInfo != null && matchInfo.getTime() != null &&
                matchInfo.getTime().getAdditionalInfo() != null &&
                matchInfo.getTime().getAdditionalInfo().getDescriptionShort() != null) {
            return matchInfo.getTime().getAdditionalInfo().getDescriptionShort();
        }
        return "";
    }

    public static Integer parseMatchTime(@NonNull String matchTime) {
        try {
            // Apostrophes are dropped and added time is summed: "45+2'" becomes "45+2", splits
            // into 45 and 2 and yields 47, while "90'" yields 90.
            matchTime = matchTime.replaceAll("'", "");
            if (matchTime.contains("+")) {
                String[] minutesWithExtraTime = matchTime.split("\\+");
                return Integer.parseInt(minutesWithExtraTime[0]) + Integer.parseInt(minutesWithExtraTime[1]);
            }
            return Integer.parseInt(matchTime);
        } catch (IndexOutOfBoundsException | NumberFormatException e) {
            return 0;
        }
    }
}
