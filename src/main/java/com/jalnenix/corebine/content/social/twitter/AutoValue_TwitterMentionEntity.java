/*
 * Converts a Twitter user-mention entity to a Parcel and back. writeToParcel writes the fields in
 * a fixed order, and CREATOR reads them back in that same order. A change on either side must be
 * mirrored on the other, or every later field is read from the wrong bytes.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_TwitterMentionEntity extends $AutoValue_TwitterMentionEntity {

  public static final Parcelable.Creator<AutoValue_TwitterMentionEntity> CREATOR =
      new Parcelable.Creator<AutoValue_TwitterMentionEntity>() {
        @Override
        public AutoValue_TwitterMentionEntity createFromParcel(Parcel in) {
          return new AutoValue_TwitterMentionEntity(
              in.readArrayList(AutoValue_TwitterMentionEntity.class.getClassLoader()),
              in.readLong(),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_TwitterMentionEntity[] newArray(int size) {
          return new AutoValue_TwitterMentionEntity[size];
        }
      };

  AutoValue_TwitterMentionEntity(
      List<Integer> indices, long id, String idStr, String name, String screenName
  ) {
    super(indices, id, idStr, name, screenName);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getIndices());
    dest.writeLong(getId());
    // For a null idStr only the flag 1 is written. The reader sees a non-zero flag, yields null
    // and consumes no string, so flag and payload stay in step.
    if (getIdStr() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getIdStr());
    }
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getScreenName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getScreenName());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
