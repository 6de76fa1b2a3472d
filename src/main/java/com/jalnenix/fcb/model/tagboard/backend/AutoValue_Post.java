/*
 * Social post that round-trips through an Android Parcel as nineteen fields in constructor order.
 * writeToParcel prefixes each field with an int marker, 0 then the value or 1 alone for null.
 * CREATOR's createFromParcel reads the markers in the identical sequence to rebuild the post. Enum
 * and boxed numeric fields go through Java serialization, strings through writeString, the two
 * nested metadata objects through their own Parcelable code, and the lists through writeList.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Post extends $AutoValue_Post {

  /**
   * Takes all nineteen values positionally and passes them unchanged to the superclass
   * constructor; the argument list in createFromParcel relies on this exact order.
   */
  AutoValue_Post(
      SocialNetworkType network,
      String text,
      String html,
      String permalink,
      String postId,
      Long postTime,
      String userId,
      String userName,
      String userRealName,
      String userProfileImageUrl,
      List<String> hashtags,
      String postRef,
      String userRef,
      ServiceMeta serviceMeta,
      TgbMeta tgbMeta,
      TagboardPostType postType,
      List<Photo> photos,
      List<Video> videos,
      Long curatedTime) {
    super(network, text, html, permalink, postId, postTime, userId, userName, userRealName, userProfileImageUrl, hashtags, postRef, userRef, serviceMeta, tgbMeta, postType, photos, videos, curatedTime);
  }

  public static final Parcelable.Creator<AutoValue_Post> CREATOR = new Parcelable.Creator<AutoValue_Post>() {
    // The readArrayList and readParcelable calls pass this class's class loader, so the nested
    // Photo, Video, ServiceMeta and TgbMeta classes can be found while unparcelling.
    @Override
    public AutoValue_Post createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the marker-then-value reads happen in the order
      // writeToParcel wrote them. Example: a post with null text writes 1 right after the network
      // block. The second argument reads that 1 and returns null without calling readString,
      // leaving html's marker next in the stream.
      return new AutoValue_Post(
          (in.readInt() == 0 ? (SocialNetworkType) in.readSerializable() : null),
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (Long) in.readSerializable() : null),
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (List<String>) in.readArrayList(AutoValue_Post.class.getClassLoader()) : null),
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (ServiceMeta) in.readParcelable(AutoValue_Post.class.getClassLoader()) : null),
          (in.readInt() == 0 ? (TgbMeta) in.readParcelable(AutoValue_Post.class.getClassLoader()) : null),
          (in.readInt() == 0 ? (TagboardPostType) in.readSerializable() : null),
          (in.readInt() == 0 ? (List<Photo>) in.readArrayList(AutoValue_Post.class.getClassLoader()) : null),
          (in.readInt() == 0 ? (List<Video>) in.readArrayList(AutoValue_Post.class.getClassLoader()) : null),
          (in.readInt() == 0 ? (Long) in.readSerializable() : null));
    }

    @Override
    public AutoValue_Post[] newArray(int size) {
      return new AutoValue_Post[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The network and post type are written as serialized objects and are cast back to their enum
    // types on read.
    if (getNetwork() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getNetwork());
    }
    if (getText() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getText());
    }
    if (getHtml() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHtml());
    }
    if (getPermalink() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPermalink());
    }
    if (getPostId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPostId());
    }
    if (getPostTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getPostTime());
    }
    if (getUserId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUserId());
    }
    if (getUserName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUserName());
    }
    if (getUserRealName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUserRealName());
    }
    if (getUserProfileImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUserProfileImageUrl());
    }
    if (getHashtags() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(getHashtags());
    }
    if (getPostRef() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPostRef());
    }
    if (getUserRef() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUserRef());
    }
    if (getServiceMeta() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Nested metadata is written with writeParcelable and flag 0, which stores the object's
      // class along with its fields so that readParcelable can locate the matching CREATOR.
      dest.writeParcelable(getServiceMeta(), 0);
    }
    if (getTgbMeta() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getTgbMeta(), 0);
    }
    if (getPostType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getPostType());
    }
    if (getPhotos() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // writeList writes each Photo as a generic value, which works because Photo is Parcelable;
      // readArrayList then restores the elements with the class loader given on the read side.
      dest.writeList(getPhotos());
    }
    if (getVideos() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(getVideos());
    }
    // Curated time is the last field written, so it must stay the last argument read in
    // createFromParcel.
    if (getCuratedTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getCuratedTime());
    }
  }

  /**
   * Returns 0 because none of the nineteen fields carries a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
