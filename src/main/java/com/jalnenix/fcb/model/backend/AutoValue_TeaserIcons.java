/*
 * Carries four teaser icon flags through an Android Parcel as ints, 1 for true and 0 for false, in
 * the order video, livestream video, image gallery, webradio. createFromParcel reads them in that
 * order and passes them to the superclass constructor.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

final class AutoValue_TeaserIcons extends $AutoValue_TeaserIcons {

  AutoValue_TeaserIcons(
      boolean video,
      boolean livestreamVideo,
      boolean imageGallery,
      boolean webradio) {
    super(video, livestreamVideo, imageGallery, webradio);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    dest.writeInt(video() ? 1 : 0);
    dest.writeInt(livestreamVideo() ? 1 : 0);
    dest.writeInt(imageGallery() ? 1 : 0);
    dest.writeInt(webradio() ? 1 : 0);
  }

  public static final Parcelable.Creator<AutoValue_TeaserIcons> CREATOR = new Parcelable.Creator<AutoValue_TeaserIcons>() {
    @Override
    public AutoValue_TeaserIcons createFromParcel(Parcel in) {
      // Only a value of 1 reads as true, and the read order must match the write order because the
      // parcel keeps no field names.
      return new AutoValue_TeaserIcons(
          in.readInt() == 1 ? true : false,
          in.readInt() == 1 ? true : false,
          in.readInt() == 1 ? true : false,
          in.readInt() == 1 ? true : false
      );
    }

    @Override
    public AutoValue_TeaserIcons[] newArray(int size) {
      return new AutoValue_TeaserIcons[size];
    }
  };
}
