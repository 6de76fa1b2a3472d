/*
 * Compares two fixture cards by match date for RxJava sorting, earliest first unless built as
 * descending.
 */
package com.jalnenix.fcb.utils;

import com.jalnenix.fcb.model.cards.fixture.CommonMatchCard;

import rx.functions.Func2;

public class SortFixturesFunc implements Func2<CommonMatchCard, CommonMatchCard, Integer> {
    private final Boolean isDescending;

    public SortFixturesFunc(boolean isDescending) {
        this.isDescending = isDescending;
    }

    @Override
    public Integer call(CommonMatchCard o1, CommonMatchCard o2) {
        // A null card compares as equal to the other card.
        if (o1 == null || o2 == null) {
            return 0;
        }
        long timeO1 = o1.getMatchSummary().getMatchDate().getTime();
        long timeO2 = o2.getMatchSummary().getMatchDate().getTime();
        if (timeO1 == timeO2) {
            return 0;
        }
        // Equal times were handled above, so here o1 is strictly later: 1 when ascending, -1 when
        // descending.
        if (timeO1 >= timeO2) {
            return isDescending? -1 : 1;
        }
        return isDescending? 1 : -1;
    }
}
