/*
 * Model for a single statistic row, holding an icon resource, a label and a value, which the
 * delegate registered for TEAM_STAT_ROW displays.
 */
package com.jalnenix.fcb.model.cards.stats;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

public abstract class StatRowDelegateModel implements DelegateTypedItem {

    /**
     * The title argument is stored as the name that getName returns. The view type is always
     * TEAM_STAT_ROW.
     */
    public static StatRowDelegateModel create(
        @DrawableRes int imageResId,
        @NonNull String title,
        @NonNull String value
    ) {
        return new AutoValue_StatRowDelegateModel(DelegateViewType.TEAM_STAT_ROW, imageResId, title, value);
    }

    @DrawableRes
    public abstract int getImageResId();

    @NonNull
    public abstract String getName();

    @NonNull
    public abstract String getValue();

}
