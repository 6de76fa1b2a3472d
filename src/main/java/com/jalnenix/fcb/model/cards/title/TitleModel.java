/*
 * Builds title items tagged with the TITLE view type around a string resource id, returned as the
 * TitleItem interface.
 */
package com.jalnenix.fcb.model.cards.title;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.jalnenix.fcb.model.DelegateViewType;

public abstract class TitleModel implements TitleItem {

    @NonNull
    public static TitleItem create(@StringRes int titleStringRes) {
        return new AutoValue_TitleModel(DelegateViewType.TITLE, titleStringRes);
    }
}
