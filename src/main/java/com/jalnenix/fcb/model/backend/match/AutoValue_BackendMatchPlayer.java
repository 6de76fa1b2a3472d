/*
 * Moves a match player's thirteen values across an Android Parcel and back. writeToParcel writes
 * each value in a fixed order, preceded by an int flag that is 0 when the value is present and 1
 * when it is null; nothing more is written for a null. CREATOR.createFromParcel reads the same
 * flags and values in the same order and passes them to the constructor, which hands them to the
 * superclass whose getters writeToParcel reads. Adding, removing or reordering a value therefore
 * has to be done in both places at once.
 */
package com.jalnenix.fcb.model.backend.match;

final class AutoValue_BackendMatchPlayer extends $AutoValue_BackendMatchPlayer {

  /**
   * Android finds this static field by name to rebuild instances from a parcel, so it must stay
   * public, static and named CREATOR.
   */
  public static final android.os.Parcelable.Creator<AutoValue_BackendMatchPlayer> CREATOR
    = new android.os.Parcelable.Creator<AutoValue_BackendMatchPlayer>() {
    @Override
    public AutoValue_BackendMatchPlayer createFromParcel(android.os.Parcel in) {
      // Java evaluates these arguments left to right, so each readInt takes the flag just before
      // its value, and a flag of 1 skips the read. For example, with a null id followed by name
      // "X", the parcel holds 1, 0, "X" and the result starts (null, "X", ...).
      return new AutoValue_BackendMatchPlayer(
          (in.readInt() == 0) ? (java.lang.String) in.readString() : null,
          (in.readInt() == 0) ? (java.lang.String) in.readString() : null,
          (in.readInt() == 0) ? (java.lang.String) in.readString() : null,
          (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null,
          (in.readInt() == 0) ? (java.lang.String) in.readString() : null,
          (in.readInt() == 0) ? (BackendTeaserImageDerivate) in.readParcelable(AutoValue_BackendMatchPlayer.class.getClassLoader()) : null,
          (in.readInt() == 0) ? (BackendTeaserImageDerivate) in.readParcelable(AutoValue_BackendMatchPlayer.class.getClassLoader()) : null,
          (in.readInt() == 0) ? (java.lang.String) in.readString() : null,
          (in.readInt() == 0) ? (java.lang.String) in.readString() : null,
          (in.readInt() == 0) ? (java.util.Map<java.lang.String, java.lang.String>) in.readHashMap(
              AutoValue_BackendMatchPlayer.class.getClassLoader()) : null,
          (in.readInt() == 0) ? (java.util.List<BackendCard>) in.readArrayList(
              AutoValue_BackendMatchPlayer.class.getClassLoader()) : null,
          (in.readInt() == 0) ? (java.lang.Integer) in.readSerializable() : null,
          (in.readInt() == 0) ? (java.lang.String) in.readString() : null
      );
    }

    @Override
    public AutoValue_BackendMatchPlayer[] newArray(int size) {
      return new AutoValue_BackendMatchPlayer[size];
    }
  };

  AutoValue_BackendMatchPlayer(
      java.lang.String id,
      java.lang.String name,
      java.lang.String image,
      java.util.Date dateOfBirth,
      java.lang.String href,
      BackendTeaserImageDerivate fullBodyImage,
      BackendTeaserImageDerivate headshotImage,
      java.lang.String position,
      java.lang.String number,
      java.util.Map<java.lang.String, java.lang.String> matchStatistics,
      java.util.List<BackendCard> cards,
      java.lang.Integer numberOfGoals,
      java.lang.String cardIcon) {
    super(id, name, image, dateOfBirth, href, fullBodyImage, headshotImage, position, number, matchStatistics, cards, numberOfGoals, cardIcon);
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    if (getId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getId());
    }
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getImage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getImage());
    }
    // Date, and further down Integer, have no typed Parcel method here, so they are written with
    // writeSerializable and read back through readSerializable.
    if (getDateOfBirth() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getDateOfBirth());
    }
    if (getHref() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHref());
    }
    if (getFullBodyImage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getFullBodyImage(), 0);
    }
    if (getHeadshotImage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getHeadshotImage(), 0);
    }
    if (getPosition() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPosition());
    }
    if (getNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getNumber());
    }
    // writeMap and writeList take raw types, hence the casts. On the way back, readHashMap and
    // readArrayList give a HashMap and an ArrayList whatever concrete types were written, and the
    // BackendCard elements are rebuilt with this class's loader.
    if (getMatchStatistics() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      //noinspection unchecked
      dest.writeMap((java.util.Map) getMatchStatistics());
    }
    if (getCards() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      //noinspection unchecked
      dest.writeList((java.util.List) getCards());
    }
    if (getNumberOfGoals() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getNumberOfGoals());
    }
    if (getCardIcon() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCardIcon());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
