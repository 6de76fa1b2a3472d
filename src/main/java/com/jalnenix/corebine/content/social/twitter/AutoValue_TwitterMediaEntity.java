/*
 * Parcels a media entity as twelve values in a fixed order: the indices, the numeric id, six
 * strings, the nested sizes, the source post id and its string form, and then the media type by
 * name. The reader consumes them in the same order, so any field that is added or moved must
 * change both methods together.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_TwitterMediaEntity extends $AutoValue_TwitterMediaEntity {

  public static final Parcelable.Creator<AutoValue_TwitterMediaEntity> CREATOR
      = new Parcelable.Creator<AutoValue_TwitterMediaEntity>() {
    @Override
    public AutoValue_TwitterMediaEntity createFromParcel(Parcel in) {
      // Arguments are read positionally, so the two readLong calls must stay in the first and
      // tenth places, where writeToParcel writes the longs.
      return new AutoValue_TwitterMediaEntity(
          in.readArrayList(AutoValue_TwitterMediaEntity.class.getClassLoader()),
          in.readLong(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (TwitterMediaSizes) in.readParcelable(TwitterMediaSizes.class.getClassLoader()),
          in.readLong(),
          in.readString(),
          TwitterMediaType.valueOf(in.readString())
      );
    }

    @Override
    public AutoValue_TwitterMediaEntity[] newArray(int size) {
      return new AutoValue_TwitterMediaEntity[size];
    }
  };

  AutoValue_TwitterMediaEntity(
      List<Integer> indices,
      long id,
      String idStr,
      String url,
      String expandedUrl,
      String displayUrl,
      String mediaUrl,
      String mediaUrlHttps,
      TwitterMediaSizes sizes,
      long sourceStatusId,
      String sourceStatusIdStr,
      TwitterMediaType type
  ) {
    super(indices, id, idStr, url, expandedUrl, displayUrl, mediaUrl, mediaUrlHttps, sizes, sourceStatusId, sourceStatusIdStr, type);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getIndices());
    dest.writeLong(getId());
    dest.writeString(getIdStr());
    dest.writeString(getUrl());
    dest.writeString(getExpandedUrl());
    dest.writeString(getDisplayUrl());
    dest.writeString(getMediaUrl());
    dest.writeString(getMediaUrlHttps());
    // writeParcelable records the sizes' class name before their fields, so the reader can find
    // the matching creator through the TwitterMediaSizes class loader.
    dest.writeParcelable(getSizes(), flags);
    dest.writeLong(getSourceStatusId());
    dest.writeString(getSourceStatusIdStr());
    // The type travels as its enum constant name and comes back through TwitterMediaType.valueOf,
    // which throws IllegalArgumentException for a name with no matching constant.
    dest.writeString(getType().name());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
