/*
 * Describes one standings row card: a Standing, the view type that selects its delegate, and the
 * row's place in its group. Cards are built only through create.
 */
package com.jalnenix.fcb.model.cards.standings;

import android.support.annotation.IntDef;
import android.support.annotation.NonNull;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.screens.standing.Standing;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class StandingsCard implements DelegateTypedItem {

    // Position of the card inside its group of standings rows
    @IntDef({FIRST, USUAL, LAST})
    @Retention(RetentionPolicy.SOURCE)
    public @interface GroupPosition {
    }

    /**
     * These three are the only values GroupPosition admits. With SOURCE retention the check is
     * made only by lint, so any int can still reach create at runtime.
     */
    public static final int FIRST = 0;
    public static final int USUAL = 1;
    public static final int LAST = 2;

    /**
     * Unlike the other card factories, this one takes the view type from the caller instead of
     * fixing it.
     */
    public static StandingsCard create(
        DelegateViewType type,
        @NonNull Standing standing,
        @GroupPosition int groupPosition
    ) {
        return new AutoValue_StandingsCard(type, standing, groupPosition);
    }

    @NonNull
    public abstract Standing getStanding();

    @GroupPosition
    public abstract int getGroupPosition();

}
