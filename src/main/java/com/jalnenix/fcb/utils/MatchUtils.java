/*
 * Helpers for match lists and labels: choosing which fixture card to focus, formatting match dates
 * with a given DateFormat, checking a summary's end date, and shortening a full name to an initial
 * plus surname. The methods share no state.
 */
package com.jalnenix.fcb.utils;

import android.net.ParseException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.cards.fixture.CommonMatchCard;
import com.jalnenix.fcb.model.screens.match.MatchSummary;
import com.jalnenix.fcb.model.screens.match.SimpleMatchSummary;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class MatchUtils {

    /**
     * Focuses one card of a fixture slider: the first live match, else the first match that is not
     * over yet, else the last one. The cards keep their order; only that card is focused.
     */
    @NonNull
    public static List<DelegateTypedItem> markFocusedFixture(@NonNull List<CommonMatchCard> cards) {
        int focused = -1;
        // Each loop stops as soon as focused is set, so the earliest match wins. A later pass runs
        // only if the earlier one found nothing.
        for (int i = 0; i < cards.size() && focused == -1; i++) {
            if (cards.get(i).getMatchSummary().getMatchState() == MatchSummary.LIVE_ON_TV) {
                focused = i;
            }
        }
        for (int i = 0; i < cards.size() && focused == -1; i++) {
            if (cards.get(i).isUpcoming() || cards.get(i).getMatchSummary().getMatchState() == MatchSummary.UPCOMING) {
                focused = i;
            }
        }
        // For an empty list this gives -1, so no card is focused and an empty list is returned.
        if (focused == -1) {
            focused = cards.size() - 1;
        }
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).setCardFocused(i == focused);
        }
        // The result is a new ArrayList over the same card objects, whose focus flags were set in
        // place.
        return new ArrayList<>(cards);
    }


    @NonNull
    public static String getMatchDateTime(long timestamp, @NonNull DateFormat format) {
        // Stays empty if formatting throws, so callers always get a string.
        String formattedMatchDateTime = "";
        try {
            formattedMatchDateTime = format.format(new Date(timestamp));
        } catch (ParseException e) {
            Timber.e("ParseException occurred in getMatchDateTime() when parsing timestamp=%s", timestamp);
        }
        return formattedMatchDateTime;
    }

    @NonNull
    public static String getMatchDateTime(@Nullable Date date, @NonNull DateFormat format) {
        String formattedMatchDateTime = "";
        // A null date yields an empty string.
        if(date != null){
            formattedMatchDateTime = format.format(date);
        }
        return formattedMatchDateTime;
    }

    public static boolean isTimeUndefined(@NonNull MatchSummary summary) {
        return summary.getMatchEndDate() != null;
    }

    public static boolean isTimeUndefined(@NonNull SimpleMatchSummary summary) {
        return summary.getMatchEndDate() != null;
    }

    @NonNull
    public static String firstNameReduction(@Nullable String fullName) {
        if (TextUtils.isEmpty(fullName)) {
            return "";
        }
        // Splits on single spaces: "John Smith" becomes "J. Smith" and a single word comes back
        // unchanged. A leading space leaves an empty first part, so that name is also returned as
        // given.
        String[] nameArr = fullName.split(" ");

        if (nameArr.length >= 2 && nameArr[0].length() != 0) {
            fullName = nameArr[0].charAt(0) + ".";
            StringBuilder nameBuilder = new StringBuilder(fullName);
            for (int i = 1; i < nameArr.length; i++) {
                nameBuilder.append(" ").append(nameArr[i]);
            }
            fullName = nameBuilder.toString();
        }
        return fullName;
    }
}
