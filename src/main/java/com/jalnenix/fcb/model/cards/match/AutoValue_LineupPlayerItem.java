/*
 * Carries a lineup player row across a Parcel: view type, name, photo, shirt number, lineup type,
 * match events and substituted name. writeToParcel writes the view type plainly and puts an int
 * marker before every other field (0 present, 1 null). CREATOR reads the same sequence and checks
 * each marker before reading.
 */
package com.jalnenix.fcb.model.cards.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;

import java.util.List;

final class AutoValue_LineupPlayerItem extends $AutoValue_LineupPlayerItem {
  public static final Parcelable.Creator<AutoValue_LineupPlayerItem> CREATOR = new Parcelable.Creator<AutoValue_LineupPlayerItem>() {
    @Override
    public AutoValue_LineupPlayerItem createFromParcel(Parcel in) {
      // readArrayList needs this to resolve the classes of the event list's elements. It goes
      // unused when the marker says the list is null.
      ClassLoader cl = AutoValue_LineupPlayerItem.class.getClassLoader();
      return new AutoValue_LineupPlayerItem(
          (DelegateViewType)in.readSerializable(),in.readInt() == 0 ? in.readString() : null,in.readInt() == 0 ? in.readString() : null,in.readInt() == 0 ? in.readString() : null,in.readInt() == 0 ? (LineupPlayerType) in.readSerializable() : null,in.readInt() == 0 ? in.readArrayList(cl) : null,in.readInt() == 0 ? in.readString() : null
      );
    }
    @Override
    public AutoValue_LineupPlayerItem[] newArray(int size) {
      return new AutoValue_LineupPlayerItem[size];
    }
  };

  AutoValue_LineupPlayerItem(
      DelegateViewType delegateViewType,
      String name,
      String photo,
      String shirtNumber,
      LineupPlayerType lineupType,
      List<PlayerMatchEvent> playerEvents,
      String substitutedName) {
    super(delegateViewType, name, photo, shirtNumber, lineupType, playerEvents, substitutedName);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
    if (getName() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeString(getName());
    }
    if (getPhoto() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeString(getPhoto());
    }
    if (getShirtNumber() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeString(getShirtNumber());
    }
    if (getLineupType() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeSerializable(getLineupType());
    }
    // A null events list writes only the marker 1, so the reader passes null to the constructor,
    // not an empty list. An empty list writes 0 and comes back as an empty ArrayList.
    if (getPlayerEvents() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeList(getPlayerEvents());
    }
    if (getSubstitutedName() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeString(getSubstitutedName());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
