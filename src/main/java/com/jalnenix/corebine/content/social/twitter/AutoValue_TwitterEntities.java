/*
 * Writes a post's entity lists (links, mentions, media and hashtags) to an Android Parcel as
 * generic lists in that order, and reads them back the same way. Only the media list may be
 * absent, so it alone is preceded by an int flag: 1 for none, 0 for a list that follows. The
 * reader rebuilds each list with this class's class loader, which is used to find the element
 * classes.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_TwitterEntities extends $AutoValue_TwitterEntities {

  public static final Parcelable.Creator<AutoValue_TwitterEntities> CREATOR
      = new Parcelable.Creator<AutoValue_TwitterEntities>() {
    @Override
    public AutoValue_TwitterEntities createFromParcel(Parcel in) {
      // Argument order must match writeToParcel exactly. Nullable values carry a leading int flag.
      return new AutoValue_TwitterEntities(
          in.readArrayList(AutoValue_TwitterEntities.class.getClassLoader()),
          in.readArrayList(AutoValue_TwitterEntities.class.getClassLoader()),
          in.readInt() == 0 ? in.readArrayList(AutoValue_TwitterEntities.class.getClassLoader()) : null,
          in.readArrayList(AutoValue_TwitterEntities.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_TwitterEntities[] newArray(int size) {
      return new AutoValue_TwitterEntities[size];
    }
  };

  AutoValue_TwitterEntities(
      List<TwitterUrlEntity> urls,
      List<TwitterMentionEntity> userMentions,
      List<TwitterMediaEntity> media,
      List<TwitterHashtagEntity> hashtags
  ) {
    super(urls, userMentions, media, hashtags);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeList writes each element with its type, so the Parcelable entities inside are written
    // through their own writeToParcel.
    dest.writeList(urls());
    dest.writeList(userMentions());
    // Writing 1 with no list after it keeps the reader, which only reads a list after a 0, from
    // reading data that is not there.
    if (media() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(media());
    }
    dest.writeList(hashtags());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
