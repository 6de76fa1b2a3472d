/*
 * Makes the app subscriber Parcelable with an empty payload: nothing is written, and reading
 * builds a fresh instance that equals the original because the type carries no state.
 */
package com.jalnenix.fcb.notifications.subscriptions;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AppNotificationSubscriber extends $AutoValue_AppNotificationSubscriber {

  AutoValue_AppNotificationSubscriber() {
    super();
  }

  public static final Parcelable.Creator<AutoValue_AppNotificationSubscriber> CREATOR =
      new Parcelable.Creator<AutoValue_AppNotificationSubscriber>() {
        @Override
        public AutoValue_AppNotificationSubscriber createFromParcel(Parcel in) {
          return new AutoValue_AppNotificationSubscriber();
        }

        @Override
        public AutoValue_AppNotificationSubscriber[] newArray(int size) {
          return new AutoValue_AppNotificationSubscriber[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes nothing, which matches createFromParcel, since that method reads nothing from the
   * parcel.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

}
