/*
 * Writes and reads an AccountResponse through an Android Parcel. Each nullable field is preceded
 * by an int marker, 1 for null and 0 for present, followed by the nested Parcelable only when
 * present. CREATOR reads markers and values in exactly the order writeToParcel wrote them, so both
 * must change together.
 */
package com.jalnenix.fcb.model.backend.sso;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AccountResponse extends $AutoValue_AccountResponse {

  public static final Parcelable.Creator<AutoValue_AccountResponse> CREATOR = new Parcelable.Creator<AutoValue_AccountResponse>() {
    @Override
    public AutoValue_AccountResponse createFromParcel(Parcel in) {
      // The class loader lets readParcelable find the concrete Account and Error classes when
      // unparceling.
      ClassLoader classLoader = AutoValue_AccountResponse.class.getClassLoader();
      return new AutoValue_AccountResponse(
          in.readInt() == 0 ? (Account) in.readParcelable(classLoader) : null,
          in.readInt() == 0 ? (Error) in.readParcelable(classLoader) : null
      );
    }

    @Override
    public AutoValue_AccountResponse[] newArray(int size) {
      return new AutoValue_AccountResponse[size];
    }
  };

  AutoValue_AccountResponse(
      Account account,
      Error error) {
    super(account, error);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getAccount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getAccount(), 0);
    }
    if (getError() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getError(), 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
