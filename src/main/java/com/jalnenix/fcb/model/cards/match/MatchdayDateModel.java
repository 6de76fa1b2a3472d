/*
 * Date heading row for the match-day list. create wraps a single Date and sets the view type to
 * MATCH_GAMEDAY_DATE.
 */
package com.jalnenix.fcb.model.cards.match;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

import java.util.Date;

@AutoValue
public abstract class MatchdayDateModel implements DelegateTypedItem {

    public abstract Date getTitleDate();

    public static MatchdayDateModel create(Date date) {
        return new AutoValue_MatchdayDateModel(DelegateViewType.MATCH_GAMEDAY_DATE, date);
    }
}
