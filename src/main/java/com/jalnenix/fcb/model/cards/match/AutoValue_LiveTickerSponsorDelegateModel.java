/*
 * Parcels a live-ticker sponsor entry made of a link and an image URL. Each is preceded by an int
 * marker, so either one may be null.
 */
package com.jalnenix.fcb.model.cards.match;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LiveTickerSponsorDelegateModel extends $AutoValue_LiveTickerSponsorDelegateModel {
  public static final Parcelable.Creator<AutoValue_LiveTickerSponsorDelegateModel> CREATOR = new Parcelable.Creator<AutoValue_LiveTickerSponsorDelegateModel>() {
    @Override
    public AutoValue_LiveTickerSponsorDelegateModel createFromParcel(Parcel in) {
      return new AutoValue_LiveTickerSponsorDelegateModel(
          in.readInt() == 0 ? in.readString() : null,in.readInt() == 0 ? in.readString() : null
      );
    }
    @Override
    public AutoValue_LiveTickerSponsorDelegateModel[] newArray(int size) {
      return new AutoValue_LiveTickerSponsorDelegateModel[size];
    }
  };

  AutoValue_LiveTickerSponsorDelegateModel(
      String link,
      String imageUrl) {
    super(link, imageUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
        // No view type is written here, unlike the other models, so the first value read is the
        // link's marker. A missing link with an image present writes 1, then 0 and the URL. The
        // reader yields null for the link, then reads the URL.
        if (getLink() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeString(getLink());
    }
    if (getImageUrl() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeString(getImageUrl());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
