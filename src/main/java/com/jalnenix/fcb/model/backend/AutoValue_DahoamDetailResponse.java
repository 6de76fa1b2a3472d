/*
 * Writes a detail response to a Parcel and rebuilds it from one. Teaser and common content are
 * written directly as parcelables. Content blocks, KalturaId and roles each carry an int flag
 * first (1 for null, 0 when the value follows). createFromParcel reads back in exactly the order
 * writeToParcel writes.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_DahoamDetailResponse extends $AutoValue_DahoamDetailResponse {
  AutoValue_DahoamDetailResponse(
      BackendTeaserContent getTeaserContent,
      BackendCommonContent getCommonContent,
      List<BackendDTO> getContentBlocks,
      String getKalturaId,
      List<String> getRoles) {
    super(getTeaserContent, getCommonContent, getContentBlocks, getKalturaId, getRoles);
  }

  public static final Parcelable.Creator<AutoValue_DahoamDetailResponse> CREATOR = new Parcelable.Creator<AutoValue_DahoamDetailResponse>() {
    @Override
    public AutoValue_DahoamDetailResponse createFromParcel(Parcel in) {
      // The loader is used both for the two parcelables and for the elements of the content block
      // and role lists.
      ClassLoader cl = AutoValue_DahoamDetailResponse.class.getClassLoader();
      return new AutoValue_DahoamDetailResponse(
          (com.jalnenix.fcb.model.backend.BackendTeaserContent) in.readParcelable(cl),
          (com.jalnenix.fcb.model.backend.BackendCommonContent) in.readParcelable(cl),
          in.readInt() == 0 ? in.readArrayList(cl) : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readArrayList(cl) : null);
    }

    @Override
    public AutoValue_DahoamDetailResponse[] newArray(int size) {
      return new AutoValue_DahoamDetailResponse[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Teaser and common content carry no presence flag and are read back first, in this order.
    dest.writeParcelable(getTeaserContent(), 0);
    dest.writeParcelable(getCommonContent(), 0);
    // A null block list writes only 1, and the reader returns null without calling readArrayList.
    // A present list writes 0 and then the list.
    if (getContentBlocks() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(getContentBlocks());
    }
    // KalturaId follows the same flag rule: 0 then the string, or 1 alone for null.
    if (getKalturaId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getKalturaId());
    }
    if (getRoles() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(getRoles());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
