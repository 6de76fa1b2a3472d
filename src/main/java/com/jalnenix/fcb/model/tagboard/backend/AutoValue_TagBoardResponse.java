/*
 * Feed response that holds the tagboard header, its list of posts and paging metadata. It is
 * carried through an Android Parcel as three marker-prefixed fields, each 0 then the value or 1
 * alone for null. writeToParcel and CREATOR handle tagboard, posts and meta in the same order.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_TagBoardResponse extends $AutoValue_TagBoardResponse {

  AutoValue_TagBoardResponse(
      Tagboard tagboard,
      List<Post> post,
      Meta meta) {
    super(tagboard, post, meta);
  }

  public static final Parcelable.Creator<AutoValue_TagBoardResponse> CREATOR = new Parcelable.Creator<AutoValue_TagBoardResponse>() {
    @Override
    public AutoValue_TagBoardResponse createFromParcel(Parcel in) {
      // The class loader passed to each read lets Parcel instantiate the nested Tagboard, Post and
      // Meta values. An empty post list is still written with marker 0 and comes back as an empty
      // list, not null.
      return new AutoValue_TagBoardResponse(
          (in.readInt() == 0 ? (Tagboard) in.readParcelable(AutoValue_TagBoardResponse.class.getClassLoader()) : null),
          (in.readInt() == 0 ? (List<Post>) in.readArrayList(AutoValue_TagBoardResponse.class.getClassLoader()) : null),
          (in.readInt() == 0 ? (Meta) in.readParcelable(AutoValue_TagBoardResponse.class.getClassLoader()) : null));
    }

    @Override
    public AutoValue_TagBoardResponse[] newArray(int size) {
      return new AutoValue_TagBoardResponse[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getTagboard() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getTagboard(), 0);
    }
    if (getPost() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(getPost());
    }
    if (getMeta() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getMeta(), 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
