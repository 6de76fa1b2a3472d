/*
 * Packs a match into an Android Parcel and rebuilds it from one, value by value. writeToParcel and
 * CREATOR.createFromParcel must walk the same fifteen values in the same order. Each nullable
 * value is preceded by an int flag: 0 means the value follows, and 1 means null with nothing
 * following. dateTime and live are written with no flag. Adding, removing or reordering a value on
 * only one side shifts every later read.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.backend.Competition;
import com.jalnenix.fcb.model.backend.Live;

import java.util.Date;

final class AutoValue_BackendMatch extends $AutoValue_BackendMatch {
    /**
     * Rebuilds an instance by reading back exactly what writeToParcel wrote, flag by flag and
     * value by value.
     */
    public static final Parcelable.Creator<AutoValue_BackendMatch> CREATOR = new Parcelable.Creator<AutoValue_BackendMatch>() {
        @Override
        public AutoValue_BackendMatch createFromParcel(Parcel in) {
            // This class's loader is passed to every readParcelable so the nested Parcelable
            // classes (competition, match info, teams, live and the rest) can be resolved when
            // unparcelling.
            ClassLoader classLoader = AutoValue_BackendMatch.class.getClassLoader();
            // Example: a match with only dateTime, live and id "abc" arrives as
            // 1,1,<date>,1,1,1,1,1,1,1,<live>,0,"abc",1,1,1. Each readInt() == 0 test then yields
            // either null or the value that follows.
            return new AutoValue_BackendMatch(
                    in.readInt() == 0 ? (Competition) in.readParcelable(classLoader) : null,
                    in.readInt() == 0 ? (BackendMatchInfo) in.readParcelable(classLoader) : null,
                    (Date) in.readSerializable(),
                    in.readInt() == 0 ? (Date) in.readSerializable() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? (BackendMatchTeam) in.readParcelable(classLoader) : null,
                    in.readInt() == 0 ? (BackendMatchTeam) in.readParcelable(classLoader) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    (Live) in.readParcelable(classLoader),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? (Integer) in.readSerializable() : null,
                    in.readInt() == 0 ? (BackendMatchTipico) in.readParcelable(classLoader) : null,
                    in.readInt() == 0 ? (BackendReferees) in.readParcelable(classLoader) : null);
        }

        // Required by Parcelable.Creator for building arrays of parcelled matches; the slots start
        // out null.
        public AutoValue_BackendMatch[] newArray(int size) {
            return new AutoValue_BackendMatch[size];
        }
    };

    /**
     * Takes the values in the same order the parcel reader produces them and hands them to the
     * superclass in that order.
     */
    AutoValue_BackendMatch(
            @Nullable Competition competition,
            @Nullable BackendMatchInfo matchInfo,
            @NonNull Date dateTime,
            @Nullable Date endDate,
            @Nullable String currentLocale,
            @Nullable BackendMatchTeam homeTeam,
            @Nullable BackendMatchTeam awayTeam,
            @Nullable String stadium,
            @Nullable String city,
            @Nullable String venueId,
            @NonNull Live live,
            @Nullable String id,
            @Nullable Integer attendance,
            @Nullable BackendMatchTipico tipico,
            @Nullable BackendReferees referees) {
        super(competition, matchInfo, dateTime, endDate, currentLocale, homeTeam, awayTeam, stadium, city, venueId, live,
                id, attendance, tipico, referees);
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used, and nested Parcelables are always written with flags 0. The
     * order below is the contract with createFromParcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (this.getCompetition() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(this.getCompetition(), 0);
        }

        if (this.getMatchInfo() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(this.getMatchInfo(), 0);
        }

        // dateTime is declared non-null, so it is written without a flag and the reader calls
        // readSerializable unconditionally.
        dest.writeSerializable(this.getDateTime());
        if (this.getEndDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(this.getEndDate());
        }

        if (this.getCurrentLocale() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getCurrentLocale());
        }

        if (this.getHomeTeam() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(this.getHomeTeam(), 0);
        }

        if (this.getAwayTeam() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(this.getAwayTeam(), 0);
        }

        if (this.getStadium() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getStadium());
        }

        if (this.getCity() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getCity());
        }

        if (this.getVenueId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getVenueId());
        }

        // Like dateTime, live carries no null flag, so the reader expects a Parcelable in this
        // position every time.
        dest.writeParcelable(this.getLive(), 0);
        if (this.getId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getId());
        }

        if (this.getAttendance() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Attendance is a boxed Integer, so it is written as a Serializable rather than with
            // writeInt. The leading flag keeps null distinct from any number, including 0.
            dest.writeSerializable(this.getAttendance());
        }

        if (this.getTipico() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(this.getTipico(), 0);
        }

        if (this.getReferees() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(this.getReferees(), 0);
        }
    }
}
