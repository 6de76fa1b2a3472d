/*
 * Parcels a matchday: a list of matches followed by optional start and end time strings. The
 * matches list is written first with writeList and no presence flag, and the two times each follow
 * an int flag of 0 when present or 1 when null. createFromParcel reads them back in that order.
 */
package com.jalnenix.fcb.model.backend.match;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_BackendMatchdayResponse extends $AutoValue_BackendMatchdayResponse {

  public static final android.os.Parcelable.Creator<AutoValue_BackendMatchdayResponse> CREATOR
    = new android.os.Parcelable.Creator<AutoValue_BackendMatchdayResponse>() {
    @Override
    public AutoValue_BackendMatchdayResponse createFromParcel(android.os.Parcel in) {
      return new AutoValue_BackendMatchdayResponse(
          (java.util.List<BackendMatch>) in.readArrayList(AutoValue_BackendMatchdayResponse.class.getClassLoader()),
          (in.readInt() == 0) ? (java.lang.String) in.readString() : null,
          (in.readInt() == 0) ? (java.lang.String) in.readString() : null
      );
    }

    @Override
    public AutoValue_BackendMatchdayResponse[] newArray(int size) {
      return new AutoValue_BackendMatchdayResponse[size];
    }
  };

  AutoValue_BackendMatchdayResponse(
      List<BackendMatch> matches,
      @Nullable String startTime,
      @Nullable String endTime) {
    super(matches, startTime, endTime);
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    //noinspection unchecked
    dest.writeList((List) getMatches());
    if (getStartTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getStartTime());
    }
    if (getEndTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getEndTime());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
