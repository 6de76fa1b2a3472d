/*
 * Works out how many seconds to wait before the next poll of a match, from either a backend match
 * or a match summary, and both overloads follow the same rule. In the upcoming state (state 0 for
 * a summary) the wait runs until 900 seconds before the match time, then becomes the update
 * interval. LIVE (states 2 to 4 for a summary) uses that interval, and anything else, including a
 * null game state, gives -1.
 */
package com.jalnenix.fcb.repositories.live;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.model.backend.match.BackendMatch;
import com.jalnenix.fcb.model.screens.match.MatchSummary;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class LiveRepositoryUtils {

    /**
     * How much time (15 min) B4 game start we calculate
     */
    public static final int POLLING_START_UPDATE_PERIOD_SECONDS = 900;

    public static final int POLLING_COOLDOWN_PERIOD_SECONDS = 5;

    public static int calculatePollingInterval(@NonNull final BackendMatch backendMatch, int updateIntervalSeconds) {
        int pollingInterval = -1;
        // A missing game state returns -1 without reading the match date.
        if (backendMatch.getLive().getGameState() == null) {
            return pollingInterval;
        }
        switch (backendMatch.getLive().getGameState()) {
            case UPCOMING:
                //Determine when game starts, that's how often we start pooling
                long eventTimestampSeconds = TimeUnit.MILLISECONDS.toSeconds(backendMatch.getDateTime().getTime());
                long timeNowSeconds = TimeUnit.MILLISECONDS.toSeconds(new Date().getTime());
                // Seconds left until the 900-second window before the match opens. A match two
                // hours away gives 7200 - 900 = 6300. A match ten minutes away gives 600 - 900 =
                // -300, so the else branch returns updateIntervalSeconds.
                long timeSinceGameStartSeconds = eventTimestampSeconds - timeNowSeconds - POLLING_START_UPDATE_PERIOD_SECONDS;
                if (timeSinceGameStartSeconds > 0) {
                    pollingInterval = (int) timeSinceGameStartSeconds;
                } else {
                    pollingInterval = updateIntervalSeconds;
                }
                break;
            case LIVE:
                pollingInterval = updateIntervalSeconds;
                break;
        }
        return pollingInterval;
    }

    public static int calculatePollingInterval(@NonNull final MatchSummary liveMatch, int updateIntervalSeconds) {
        int pollingInterval = -1;
        // A state of 1, or any value outside 0, 2, 3 and 4, falls through and returns -1.
        switch (liveMatch.getMatchState()) {
            case 0:
                //Determine when game starts, that's how often we start pooling
                long eventTimestampSeconds = TimeUnit.MILLISECONDS.toSeconds(liveMatch.getMatchDate().getTime());
                long timeNowSeconds = TimeUnit.MILLISECONDS.toSeconds(new Date().getTime());
                long timeSinceGameStartSeconds = eventTimestampSeconds - timeNowSeconds - POLLING_START_UPDATE_PERIOD_SECONDS;
                if (timeSinceGameStartSeconds > 0) {
                    pollingInterval = (int) timeSinceGameStartSeconds;
                } else {
                    pollingInterval = updateIntervalSeconds;
                }
                break;
            case 2:
            case 3:
            case 4:
                pollingInterval = updateIntervalSeconds;
                break;
        }
        return pollingInterval;
    }
}
