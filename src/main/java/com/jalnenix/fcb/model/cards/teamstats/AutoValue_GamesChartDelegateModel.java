/*
 * Parcel support for the games chart model. The view type and the league are written as
 * Serializable, then the season string and four int counts, and CREATOR reads them back in that
 * same order. The Serializable form keeps the league as a League object without needing Parcelable
 * on it.
 */
package com.jalnenix.fcb.model.cards.teamstats;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.screens.common.League;

final class AutoValue_GamesChartDelegateModel extends $AutoValue_GamesChartDelegateModel {

    public static final Parcelable.Creator<AutoValue_GamesChartDelegateModel> CREATOR = new Parcelable.Creator<AutoValue_GamesChartDelegateModel>() {
        @Override public AutoValue_GamesChartDelegateModel createFromParcel(Parcel in) {
            // The four readInt calls are positional and fill totalGames, wins, draws and losses in
            // that order. For example, a chart written with totalGames 38 and wins 25 comes back
            // with the same values only while both methods keep this order; reordering one side
            // would swap the counts without any error.
            return new AutoValue_GamesChartDelegateModel(
                (DelegateViewType) in.readSerializable(),
                (League) in.readSerializable(),
                in.readString(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt()
            );
        }

        @Override public AutoValue_GamesChartDelegateModel[] newArray(int size) {
            return new AutoValue_GamesChartDelegateModel[size];
        }
    };

    AutoValue_GamesChartDelegateModel(
        @NonNull DelegateViewType delegateViewType,
        @android.support.annotation.NonNull League league,
        @android.support.annotation.NonNull String season,
        int totalGames,
        int wins,
        int draws,
        int losses
    ) {
        super(delegateViewType, league, season, totalGames, wins, draws, losses);
    }

    /**
     * flags is not used, and every field is written unconditionally, so each parcel holds all
     * seven values.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
        dest.writeSerializable(getLeague());
        dest.writeString(getSeason());
        dest.writeInt(getTotalGames());
        dest.writeInt(getWins());
        dest.writeInt(getDraws());
        dest.writeInt(getLosses());
    }

    /**
     * Nothing parcelled here is a file descriptor, so this returns 0.
     */
    @Override public int describeContents() {
        return 0;
    }

}
