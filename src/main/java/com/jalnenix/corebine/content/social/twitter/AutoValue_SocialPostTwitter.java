/*
 * Lets a post travel in an Android Parcel. writeToParcel writes its fifteen fields in a fixed
 * order, and CREATOR reads them back in the same order into a new instance. Booleans travel as the
 * ints 1 or 0, and the entities, the user and the retweeted post travel as parcelables. Only the
 * retweeted post carries a presence flag, because it may be absent. A change to one side must be
 * mirrored on the other, or every later field is read from the wrong position.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SocialPostTwitter extends $AutoValue_SocialPostTwitter {

  public static final Parcelable.Creator<AutoValue_SocialPostTwitter> CREATOR
      = new Parcelable.Creator<AutoValue_SocialPostTwitter>() {
    // Each boolean is rebuilt by comparing its int with 1, so any value other than 1 reads back as
    // false.
    @Override
    public AutoValue_SocialPostTwitter createFromParcel(Parcel in) {
      // Argument order must match writeToParcel exactly. Nullable values carry a leading int flag.
      return new AutoValue_SocialPostTwitter(
          in.readString(),
          (TwitterEntities) in.readParcelable(TwitterEntities.class.getClassLoader()),
          in.readInt(),
          in.readInt() == 1,
          in.readString(),
          in.readLong(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt() == 1,
          in.readInt() == 0 ? (SocialPostTwitter) in.readParcelable(SocialPostTwitter.class.getClassLoader()) : null,
          in.readString(),
          in.readString(),
          in.readInt() == 1,
          (TwitterUser) in.readParcelable(TwitterUser.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_SocialPostTwitter[] newArray(int size) {
      return new AutoValue_SocialPostTwitter[size];
    }
  };

  AutoValue_SocialPostTwitter(
      String createdAt,
      TwitterEntities entities,
      Integer favoriteCount,
      boolean favorited,
      String filterLevel,
      long id,
      String idStr,
      String lang,
      int retweetCount,
      boolean retweeted,
      SocialPostTwitter retweetedStatus,
      String source,
      String text,
      boolean truncated,
      TwitterUser user
  ) {
    // The argument order matches the order in which createFromParcel reads the values.
    super(createdAt, entities, favoriteCount, favorited, filterLevel, id, idStr, lang, retweetCount, retweeted, retweetedStatus, source, text, truncated, user);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(createdAt());
    dest.writeParcelable(entities(), flags);
    dest.writeInt(favoriteCount());
    dest.writeInt(favorited() ? 1 : 0);
    dest.writeString(filterLevel());
    dest.writeLong(id());
    dest.writeString(idStr());
    dest.writeString(lang());
    dest.writeInt(retweetCount());
    dest.writeInt(retweeted() ? 1 : 0);
    // A flag of 1 means no retweeted post follows and 0 means one does; the reader tests for 0, so
    // the two values must not be swapped.
    if (retweetedStatus() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(retweetedStatus(), flags);
    }
    dest.writeString(source());
    dest.writeString(text());
    dest.writeInt(truncated() ? 1 : 0);
    dest.writeParcelable(user(), flags);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }
}
