/*
 * Builds title rows for the standings screen, always with the TITLE view type, so callers supply
 * only a string resource and whether the standings are live.
 */
package com.jalnenix.fcb.model.screens.match.standings;

import android.support.annotation.StringRes;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.cards.title.TitleItem;

@AutoValue
public abstract class StandingsTitleItem implements TitleItem {
  public static StandingsTitleItem create(@StringRes int titleStringRes, boolean isLive) {
    return new AutoValue_StandingsTitleItem(DelegateViewType.TITLE, titleStringRes, isLive);
  }

  @Override
  public abstract int getTitleStringRes();

  public abstract boolean isLive();
}
