/*
 * Writes a model's seven values into an Android Parcel and reads them back in the same fixed
 * order. writeToParcel reads the superclass getters, and CREATOR.createFromParcel passes the
 * values read to the constructor, which forwards them to $AutoValue_GoalHistoryModel. Strings and
 * the two Boolean flags use an int marker, 0 for present and 1 for null. The view type and time
 * are written without one.
 */
package com.jalnenix.fcb.model.cards.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;

final class AutoValue_GoalHistoryModel extends $AutoValue_GoalHistoryModel {
  public static final Parcelable.Creator<AutoValue_GoalHistoryModel> CREATOR =
      new Parcelable.Creator<AutoValue_GoalHistoryModel>() {
        @Override public AutoValue_GoalHistoryModel createFromParcel(Parcel in) {
          // The reads follow the order of writeToParcel: view type, marked name, bare time, two
          // marked goal statuses, then isHome and isOwn.
          return new AutoValue_GoalHistoryModel(
              (DelegateViewType) in.readSerializable(),
              in.readInt() == 0 ? in.readString() : null,
              (Integer) in.readSerializable(),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? (Boolean) in.readSerializable() : null,
              in.readInt() == 0 ? (Boolean) in.readSerializable() : null);
        }

        @Override public AutoValue_GoalHistoryModel[] newArray(int size) {
          return new AutoValue_GoalHistoryModel[size];
        }
      };

  AutoValue_GoalHistoryModel(
      DelegateViewType delegateViewType,
      final String goalscorerName,
      final Integer time,
      final String homeTeamGoalStatus,
      final String awayTeamGoalStatus,
      final Boolean isHome,
      final Boolean isOwn) {
    super(delegateViewType, goalscorerName, time, homeTeamGoalStatus, awayTeamGoalStatus, isHome, isOwn);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(getDelegateViewType());
    if (getGoalscorerName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getGoalscorerName());
    }
    // The Integer time goes through writeSerializable with no marker, and the reader takes it back
    // with an unconditional readSerializable cast.
    dest.writeSerializable(getTime());
    if (getHomeTeamGoalStatus() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHomeTeamGoalStatus());
    }
    if (getAwayTeamGoalStatus() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAwayTeamGoalStatus());
    }
    if (getIsHome() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getIsHome());
    }
    // isOwn is read through getisOwn and written last, with the same 0/1 marker that the final
    // reader argument checks.
    if (getisOwn() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getisOwn());
    }
  }

  /**
   * Returns 0 because no file descriptors are written.
   */
  @Override public int describeContents() {
    return 0;
  }
}
