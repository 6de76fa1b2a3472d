/*
 * Moves a head-to-head card through a Parcel: view type, game state, league, both team names, four
 * result counts and two per-team result lists. writeToParcel and CREATOR share one fixed order of
 * eleven values. All of them except the view type and the two team names are preceded by an int
 * marker, 0 when a value follows and 1 when it is null.
 */
package com.jalnenix.fcb.model.cards.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.GameState;

import java.util.List;

final class AutoValue_MatchHeadToHeadCard extends $AutoValue_MatchHeadToHeadCard {
  public static final Parcelable.Creator<AutoValue_MatchHeadToHeadCard> CREATOR = new Parcelable.Creator<AutoValue_MatchHeadToHeadCard>() {
    @Override
    public AutoValue_MatchHeadToHeadCard createFromParcel(Parcel in) {
      // Both readArrayList calls for the result lists use this one class loader.
      ClassLoader cl = AutoValue_MatchHeadToHeadCard.class.getClassLoader();
      return new AutoValue_MatchHeadToHeadCard(
          (DelegateViewType)in.readSerializable(),in.readInt() == 0 ? (GameState) in.readSerializable() : null,in.readInt() == 0 ? in.readString() : null,in.readString(),in.readString(),in.readInt() == 0 ? (Integer) in.readSerializable() : null,in.readInt() == 0 ? (Integer) in.readSerializable() : null,in.readInt() == 0 ? (Integer) in.readSerializable() : null,in.readInt() == 0 ? (Integer) in.readSerializable() : null,in.readInt() == 0 ? in.readArrayList(cl) : null,in.readInt() == 0 ? in.readArrayList(cl) : null
      );
    }
    @Override
    public AutoValue_MatchHeadToHeadCard[] newArray(int size) {
      return new AutoValue_MatchHeadToHeadCard[size];
    }
  };

  AutoValue_MatchHeadToHeadCard(
      DelegateViewType delegateViewType,
      GameState gameState,
      String league,
      String homeTeamName,
      String awayTeamName,
      Integer winsCount,
      Integer drawsCount,
      Integer lossesCount,
      Integer matchesCount,
      List<MatchResult> homeTeamMatchResults,
      List<MatchResult> awayTeamMatchResults) {
    super(delegateViewType, gameState, league, homeTeamName, awayTeamName, winsCount, drawsCount, lossesCount, matchesCount, homeTeamMatchResults, awayTeamMatchResults);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
    if (getGameState() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeSerializable(getGameState());
    }
    if (getLeague() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeString(getLeague());
    }
    // Team names carry no marker, and a null name depends on Parcel's own handling of null
    // strings.
    dest.writeString(getHomeTeamName());
    dest.writeString(getAwayTeamName());
    // The counts are boxed Integers written as Serializable objects, so null can mark an unknown
    // count, distinct from zero. For example, wins of 3 and draws of null write 0 and the Integer
    // 3, then just 1. The reader rebuilds 3 and null.
    if (getWinsCount() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeSerializable(getWinsCount());
    }
    if (getDrawsCount() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeSerializable(getDrawsCount());
    }
    if (getLossesCount() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeSerializable(getLossesCount());
    }
    if (getMatchesCount() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeSerializable(getMatchesCount());
    }
    // Both lists come after the counts. A null list comes back as null, and a present one as an
    // ArrayList read with the class loader above.
    if (getHomeTeamMatchResults() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeList(getHomeTeamMatchResults());
    }
    if (getAwayTeamMatchResults() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeList(getAwayTeamMatchResults());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
