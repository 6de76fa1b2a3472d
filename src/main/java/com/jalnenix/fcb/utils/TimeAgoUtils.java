/*
 * Formats how long ago an epoch-millisecond timestamp was, as a localized minutes, hours or days
 * label.
 */
package com.jalnenix.fcb.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;

import java.util.concurrent.TimeUnit;

public class TimeAgoUtils {

    @Nullable
    public static String getTimeAgoString(@Nullable Long timestamp, @NonNull Localization localization) {
        if (timestamp != null) {
            long timeDifference = System.currentTimeMillis() - timestamp;
            // A timestamp in the future, like a null one, gives null.
            if (timeDifference >= 0) {
                // Each bucket uses whole truncated units. 90 seconds gives the one-minute label
                // and 30 minutes the minutes format with 30. 90 minutes has toHours 1 and so gives
                // the one-hour label, 30 hours the one-day label, and 3 days the days format with
                // 3.
                if (TimeUnit.MILLISECONDS.toMinutes(timeDifference) < 2) {
                    return localization.getValue(R.string.ago_format_1_minute_key);
                }
                if (TimeUnit.MILLISECONDS.toMinutes(timeDifference) < 60) {
                    // The format string must accept a long, as the unit count is passed as one.
                    return String.format(localization.getValue(R.string.ago_format_minutes_key), TimeUnit.MILLISECONDS.toMinutes(timeDifference));
                }
                if (TimeUnit.MILLISECONDS.toHours(timeDifference) < 2) {
                    return localization.getValue(R.string.ago_format_1_hour_key);
                }
                if (TimeUnit.MILLISECONDS.toHours(timeDifference) < 24) {
                    return String.format(localization.getValue(R.string.ago_format_hours_key), TimeUnit.MILLISECONDS.toHours(timeDifference));
                }
                if (TimeUnit.MILLISECONDS.toDays(timeDifference) < 2) {
                    return localization.getValue(R.string.ago_format_1_day_key);
                } else {
                    return String.format(localization.getValue(R.string.ago_format_days_key), TimeUnit.MILLISECONDS.toDays(timeDifference));
                }
            }
        }
        return null;
    }
}
