/*
 * Immutable value for a coach row in the squad list, built through create, which sets its type to
 * the R.id.squad_adapter_coach_item resource id.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.FcbImage;

@AutoValue
public abstract class SquadAdapterCoachItem implements SquadAdapterItem {

  public static SquadAdapterCoachItem create(@NonNull String firstName,
                                             @Nullable String lastName,
                                             @Nullable FcbImage topBodyImage,
                                             @Nullable String profileUrl) {
    // The resource id serves as the item's type, so each row kind gets a distinct int without a
    // separate table of constants.
    return new AutoValue_SquadAdapterCoachItem(R.id.squad_adapter_coach_item, firstName, lastName, topBodyImage, profileUrl);
  }

  @NonNull public abstract String getFirstName();

  @Nullable public abstract String getLastName();

  @Nullable public abstract FcbImage getTopBodyImage();

  @Nullable public abstract String getProfileUrl();
}
