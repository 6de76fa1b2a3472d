/*
 * Carries two optional links through an Android Parcel, each preceded by an int marker: 1 when the
 * link is null with nothing after it, or 0 followed by the string. createFromParcel reads the
 * website link and then the app link, matching the write order, and rebuilds the object through
 * the superclass constructor.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class AutoValue_TickerLinkDocument extends $AutoValue_TickerLinkDocument {

  AutoValue_TickerLinkDocument(
      @Nullable String websiteLink,
      @Nullable String appLink) {
    super(websiteLink, appLink);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    if (getWebsiteLink() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getWebsiteLink());
    }
    if (getAppLink() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAppLink());
    }
  }

  public static final Parcelable.Creator<AutoValue_TickerLinkDocument> CREATOR = new Parcelable.Creator<AutoValue_TickerLinkDocument>() {
    @Override
    public AutoValue_TickerLinkDocument createFromParcel(Parcel in) {
      // For example, a null website link with app link "x" writes 1, then 0, then "x", and reads
      // back as null and "x". Any marker other than 0 yields null.
      return new AutoValue_TickerLinkDocument(
          (in.readInt() == 0) ? in.readString() : (String) null,
          (in.readInt() == 0) ? in.readString() : (String) null
      );
    }

    @Override
    public AutoValue_TickerLinkDocument[] newArray(int size) {
      return new AutoValue_TickerLinkDocument[size];
    }
  };
}
