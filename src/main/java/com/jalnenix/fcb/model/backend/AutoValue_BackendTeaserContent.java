/*
 * Writes a teaser to a Parcel and rebuilds it in one fixed order: three strings, a Date, a link,
 * three images, three optional parts and a category list. Badges, icons and video are each
 * preceded by an int flag (1 means null and nothing follows, 0 means the value follows). The other
 * fields are written without a flag. createFromParcel mirrors writeToParcel step for step, so both
 * sides must change together.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

final class AutoValue_BackendTeaserContent extends $AutoValue_BackendTeaserContent {
  AutoValue_BackendTeaserContent(
      String getTitle,
      String getSubtitle,
      String getContentType,
      Date getDate,
      LinkDocument getLink,
      BackendImage getImage16x9,
      BackendImage getImage1x1,
      BackendImage getImage9x12,
      TeaserBadges getTeaserBadges,
      TeaserIcons getTeaserIcons,
      BackendVideo getTeaserVideo,
      List<String> getCategories) {
    super(getTitle, getSubtitle, getContentType, getDate, getLink, getImage16x9, getImage1x1, getImage9x12, getTeaserBadges, getTeaserIcons, getTeaserVideo, getCategories);
  }

  public static final Parcelable.Creator<AutoValue_BackendTeaserContent> CREATOR = new Parcelable.Creator<AutoValue_BackendTeaserContent>() {
    @Override
    public AutoValue_BackendTeaserContent createFromParcel(Parcel in) {
      // The loader lets readParcelable and readArrayList resolve LinkDocument, BackendImage,
      // TeaserBadges, TeaserIcons, BackendVideo and list elements. Title, subtitle and contentType
      // come first as plain strings, and the Date comes back through readSerializable.
      ClassLoader cl = AutoValue_BackendTeaserContent.class.getClassLoader();
      return new AutoValue_BackendTeaserContent(
          in.readString(),
          in.readString(),
          in.readString(),
          (Date) in.readSerializable(),
          (com.jalnenix.fcb.model.backend.LinkDocument) in.readParcelable(cl),
          (BackendImage) in.readParcelable(cl),
          (BackendImage) in.readParcelable(cl),
          (BackendImage) in.readParcelable(cl),
          in.readInt() == 0 ? (com.jalnenix.fcb.model.backend.TeaserBadges) in.readParcelable(cl) : null,
          in.readInt() == 0 ? (com.jalnenix.fcb.model.backend.TeaserIcons) in.readParcelable(cl) : null,
          in.readInt() == 0 ? (BackendVideo) in.readParcelable(cl) : null,
          in.readArrayList(cl));
    }

    @Override
    public AutoValue_BackendTeaserContent[] newArray(int size) {
      return new AutoValue_BackendTeaserContent[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getTitle());
    dest.writeString(getSubtitle());
    dest.writeString(getContentType());
    // Date is stored as a Serializable, so it is read back with readSerializable and cast to Date.
    dest.writeSerializable(getDate());
    // Link and the three images are written with flags 0 and no presence flag, in the order link,
    // 16x9, 1x1, 9x12 that the reader expects.
    dest.writeParcelable(getLink(), 0);
    dest.writeParcelable(getImage16x9(), 0);
    dest.writeParcelable(getImage1x1(), 0);
    dest.writeParcelable(getImage9x12(), 0);
    // For badges null and icons present, the stream holds 1 and then 0 followed by the icons
    // parcelable. The reader then yields null badges and the parsed icons.
    if (getTeaserBadges() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getTeaserBadges(), 0);
    }
    if (getTeaserIcons() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getTeaserIcons(), 0);
    }
    if (getTeaserVideo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getTeaserVideo(), 0);
    }
    // Categories are written last, so they are read last by readArrayList.
    dest.writeList(getCategories());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
