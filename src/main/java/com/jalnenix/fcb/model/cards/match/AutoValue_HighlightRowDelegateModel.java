/*
 * Moves a highlight row through a Parcel: view type, event type, time, player, title, and the home
 * and first flags. writeToParcel and CREATOR walk these fields in one fixed order. Each of the
 * four object fields that may be null is preceded by an int marker, and the two booleans go last
 * as ints.
 */
package com.jalnenix.fcb.model.cards.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.highlights.BackendHighlightEventType;

final class AutoValue_HighlightRowDelegateModel extends $AutoValue_HighlightRowDelegateModel {
  public static final Parcelable.Creator<AutoValue_HighlightRowDelegateModel> CREATOR = new Parcelable.Creator<AutoValue_HighlightRowDelegateModel>() {
    @Override
    public AutoValue_HighlightRowDelegateModel createFromParcel(Parcel in) {
      // Each marker decides whether a value is read: 0 means a value follows, and 1 means null
      // with nothing following. For example, a null event type and a time of "12'" write 1, then
      // 0, then "12'". The reader returns null without reading for the first, then reads the
      // string.
      return new AutoValue_HighlightRowDelegateModel(
          (DelegateViewType)in.readSerializable(),in.readInt() == 0 ? (BackendHighlightEventType) in.readSerializable() : null,in.readInt() == 0 ? in.readString() : null,in.readInt() == 0 ? in.readString() : null,in.readInt() == 0 ? in.readString() : null,in.readInt() == 1,in.readInt() == 1
      );
    }
    @Override
    public AutoValue_HighlightRowDelegateModel[] newArray(int size) {
      return new AutoValue_HighlightRowDelegateModel[size];
    }
  };

  AutoValue_HighlightRowDelegateModel(
      DelegateViewType delegateViewType,
      BackendHighlightEventType eventType,
      String time,
      String playerName,
      String eventTitle,
      boolean isHome,
      boolean isFirst) {
    super(delegateViewType, eventType, time, playerName, eventTitle, isHome, isFirst);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
    if (getEventType() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeSerializable(getEventType());
    }
    if (getTime() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeString(getTime());
    }
    if (getPlayerName() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeString(getPlayerName());
    }
    if (getEventTitle() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeString(getEventTitle());
    }
    // Booleans use 1 for true, which is the opposite sense of the null markers above.
    dest.writeInt(isHome() ? 1 : 0);
    dest.writeInt(isFirst() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
