/*
 * Lets the match-day model be written to and read from an Android Parcel. writeToParcel writes the
 * view type, ten nullable fields and two goal lists in a fixed order. CREATOR.createFromParcel
 * reads them back in that same order and passes them to the constructor, which hands everything to
 * the generated superclass. The stream holds no field names, only positions, so any change to one
 * side's order must be made on the other side too. Otherwise every later read picks up the wrong
 * value.
 */
package com.jalnenix.fcb.model.cards.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.GameState;
import com.jalnenix.fcb.model.backend.match.BackendGoal;

import java.util.Date;
import java.util.List;

final class AutoValue_MatchdayDelegateModel extends $AutoValue_MatchdayDelegateModel {
    /**
     * Android finds the Parcelable factory by this public static field named CREATOR, so its name
     * and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<AutoValue_MatchdayDelegateModel> CREATOR = new Parcelable.Creator<AutoValue_MatchdayDelegateModel>() {
        @Override
        public AutoValue_MatchdayDelegateModel createFromParcel(Parcel source) {
            // This class's loader is given to readArrayList so it can resolve the classes of list
            // elements such as BackendGoal.
            ClassLoader cl = AutoValue_MatchdayDelegateModel.class.getClassLoader();
            // Each nullable field is preceded by an int flag: 0 means a value follows, and any
            // other value means null with nothing further read. Java evaluates arguments left to
            // right, so the reads run in constructor order, matching writeToParcel. Example: for a
            // null home name the writer stored 1. The reader sees 1, passes null, and the next
            // readInt is the away name's flag.
            return new AutoValue_MatchdayDelegateModel(
                    (DelegateViewType) source.readSerializable(),
                    source.readInt() == 0 ? source.readString() : null,
                    source.readInt() == 0 ? source.readString() : null,
                    source.readInt() == 0 ? source.readString() : null,
                    source.readInt() == 0 ? source.readString() : null,
                    source.readInt() == 0 ? (Date) source.readSerializable() : null,
                    source.readInt() == 0 ? (GameState) source.readSerializable() : null,
                    source.readInt() == 0 ? source.readString() : null,
                    source.readInt() == 0 ? source.readString() : null,
                    source.readInt() == 0 ? source.readString() : null,
                    source.readInt() == 0 ? source.readString() : null,
                    source.readArrayList(cl),
                    source.readArrayList(cl));
        }

        @Override
        public AutoValue_MatchdayDelegateModel[] newArray(int size) {
            return new AutoValue_MatchdayDelegateModel[size];
        }
    };

    AutoValue_MatchdayDelegateModel(
            final DelegateViewType getDelegateViewType,
            final String getHomeName,
            final String getAwayName,
            final String getHomeLogo,
            final String getAwayLogo,
            final Date getMatchDate,
            final GameState getGameState,
            final String getHomeScore,
            final String getAwayScore,
            final String getPastPeriod,
            final String getTime,
            final List<BackendGoal> getHomeGoals,
            final List<BackendGoal> getAwayGoals) {
        super(
                getDelegateViewType,
                getHomeName,
                getAwayName,
                getHomeLogo,
                getAwayLogo,
                getMatchDate,
                getGameState,
                getHomeScore,
                getAwayScore,
                getPastPeriod,
                getTime,
                getHomeGoals,
                getAwayGoals);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The view type has no presence flag, matching the first, unconditional readSerializable
        // in createFromParcel.
        dest.writeSerializable(this.getDelegateViewType());
        // Writes 1 for null, or 0 followed by the value; the reader only checks for 0.
        if (this.getHomeName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getHomeName());
        }
        if (this.getAwayName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getAwayName());
        }
        if (this.getHomeLogo() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getHomeLogo());
        }
        if (this.getAwayLogo() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getAwayLogo());
        }
        // Date and GameState go through Java serialization rather than writeString, so both must
        // stay Serializable.
        if (this.getMatchDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(this.getMatchDate());
        }
        if (this.getGameState() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(this.getGameState());
        }
        if (this.getHomeScore() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getHomeScore());
        }
        if (this.getAwayScore() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getAwayScore());
        }
        if (this.getPastPeriod() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getPastPeriod());
        }
        if (this.getTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getTime());
        }

        // The goal lists carry no presence flag. They are rebuilt with readArrayList, so a
        // restored instance holds an ArrayList whatever list type was given to the constructor.
        dest.writeList(this.getHomeGoals());
        dest.writeList(this.getAwayGoals());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special contents such as file descriptors are written.
        return 0;
    }
}
