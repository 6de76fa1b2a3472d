/*
 * Parcels a match info card: view type, match date as a long, league, the isCL boolean, then round
 * name, venue, city, capacity and referee. CREATOR reads exactly this order, so any added field
 * must go into both methods at the same position.
 */
package com.jalnenix.fcb.model.cards.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;

final class AutoValue_MatchInfoCard extends $AutoValue_MatchInfoCard {
  public static final Parcelable.Creator<AutoValue_MatchInfoCard> CREATOR = new Parcelable.Creator<AutoValue_MatchInfoCard>() {
    @Override
    public AutoValue_MatchInfoCard createFromParcel(Parcel in) {
      return new AutoValue_MatchInfoCard(
          (DelegateViewType)in.readSerializable(),in.readLong(),in.readInt() == 0 ? in.readString() : null,in.readInt() == 1,in.readInt() == 0 ? in.readString() : null,in.readInt() == 0 ? in.readString() : null,in.readInt() == 0 ? in.readString() : null,in.readInt() == 0 ? in.readString() : null,in.readInt() == 0 ? in.readString() : null
      );
    }
    @Override
    public AutoValue_MatchInfoCard[] newArray(int size) {
      return new AutoValue_MatchInfoCard[size];
    }
  };

  AutoValue_MatchInfoCard(
      DelegateViewType delegateViewType,
      long matchDate,
      String league,
      boolean isCL,
      String roundName,
      String venue,
      String city,
      String capacity,
      String referee) {
    super(delegateViewType, matchDate, league, isCL, roundName, venue, city, capacity, referee);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
    // The date is a primitive long written directly with no marker, so it is always present.
    dest.writeLong(getMatchDate());
    if (getLeague() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeString(getLeague());
    }
    // This boolean sits between league and round name. Written as 1 or 0 with no marker, it is
    // consumed by a single == 1 check in the reader.
    dest.writeInt(isCL() ? 1 : 0);
    if (getRoundName() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeString(getRoundName());
    }
    if (getVenue() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeString(getVenue());
    }
    if (getCity() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeString(getCity());
    }
    // Capacity is held as a String, so it goes through the same marker-then-string steps as the
    // text fields around it.
    if (getCapacity() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeString(getCapacity());
    }
    if (getReferee() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeString(getReferee());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
