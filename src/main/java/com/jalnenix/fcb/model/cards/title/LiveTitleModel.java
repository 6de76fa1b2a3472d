/*
 * Builds live title items, always tagging them with the LIVE_TITLE view type; the title may be
 * null.
 */
package com.jalnenix.fcb.model.cards.title;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.DelegateViewType;

public abstract class LiveTitleModel implements LiveTitleItem {

    @NonNull
    public static LiveTitleModel create(@Nullable String title, boolean isLive) {
        return new AutoValue_LiveTitleModel(DelegateViewType.LIVE_TITLE, title, isLive);
    }
}
