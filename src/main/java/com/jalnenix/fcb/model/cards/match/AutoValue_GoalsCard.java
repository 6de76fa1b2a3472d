/*
 * Sends a goals card, a view type plus a list of goal items, through a Parcel. writeToParcel
 * stores the type and then the list, and CREATOR reads them back in that same order.
 */
package com.jalnenix.fcb.model.cards.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;

import java.util.List;

final class AutoValue_GoalsCard extends $AutoValue_GoalsCard {
  public static final Parcelable.Creator<AutoValue_GoalsCard> CREATOR = new Parcelable.Creator<AutoValue_GoalsCard>() {
    @Override
    public AutoValue_GoalsCard createFromParcel(Parcel in) {
      // The class loader lets readArrayList find the classes of the list's elements. The list
      // comes back as an ArrayList whatever List type was written.
      ClassLoader cl = AutoValue_GoalsCard.class.getClassLoader();
      return new AutoValue_GoalsCard(
          (DelegateViewType)in.readSerializable(), in.readArrayList(cl)
      );
    }
    @Override
    public AutoValue_GoalsCard[] newArray(int size) {
      return new AutoValue_GoalsCard[size];
    }
  };

  AutoValue_GoalsCard(
      DelegateViewType delegateViewType,
      List<GoalItem> playerAndMinuteList) {
    super(delegateViewType, playerAndMinuteList);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
    // The list is written without a null marker, unlike the flagged fields in the other models
    // here.
    dest.writeList(getPlayerAndMinuteList());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
