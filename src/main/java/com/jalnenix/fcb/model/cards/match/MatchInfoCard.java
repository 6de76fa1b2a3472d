/*
 * Holds the match-info card: the date as a long, plus league, a CL flag, round, venue, city,
 * capacity and referee text. create rejects a non-positive date with IllegalStateException and
 * fixes the view type to MATCH_INFO.
 */
package com.jalnenix.fcb.model.cards.match;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

@AutoValue
public abstract class MatchInfoCard implements DelegateTypedItem {

    public abstract long getMatchDate();

    public abstract String getLeague();

    public abstract boolean isCL();

    public abstract String getRoundName();

    public abstract String getVenue();

    public abstract String getCity();

    public abstract String getCapacity();

    public abstract String getReferee();

    public static MatchInfoCard create(final long matchDate,
                                       final String league,
                                       final boolean isCl,
                                       final String roundName,
                                       final String venue,
                                       final String city,
                                       final String capacity,
                                       final String referee) {

        // Zero and negative values throw, while 1 passes. No upper bound is checked, and no other
        // field is validated.
        if (matchDate <= 0) {
            throw new IllegalStateException("Incorrect MatchInfoCard data, field \"matchDate\" is incorrect");
        }

        return new AutoValue_MatchInfoCard(DelegateViewType.MATCH_INFO,
                matchDate,
                league,
                isCl,
                roundName,
                venue,
                city,
                capacity,
                referee);

    }
}
