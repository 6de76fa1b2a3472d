/*
 * Parcels a fixtures entry: a match record holding the competition, teams, venue, live state and
 * ids. It writes thirteen properties in constructor order and reads them back in the same order
 * through CREATOR. competition, dateTime, live and uuid are written without a null marker. Every
 * other property is preceded by an int that is 0 when a value follows and 1 when it is null. Dates
 * travel as Serializable objects and nested types as parcelables, and the constructor and both
 * methods must keep one ordering.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.backend.match.BackendMatchInfo;
import com.jalnenix.fcb.model.backend.match.BackendMatchTipico;

import java.util.Date;

final class AutoValue_BackendFixturesResponse extends $AutoValue_BackendFixturesResponse {

    public static final Parcelable.Creator<AutoValue_BackendFixturesResponse> CREATOR
            = new Parcelable.Creator<AutoValue_BackendFixturesResponse>() {
        @Override
        public AutoValue_BackendFixturesResponse createFromParcel(Parcel in) {
            // The class loader lets nested parcelables from this package and from the match
            // package be resolved.
            ClassLoader classLoader = AutoValue_BackendFixturesResponse.class.getClassLoader();
            // The reads follow writeToParcel position by position. For example, a null endDate was
            // written as just the int 1, so the reader gets null here and moves on to the home
            // team's marker.
            return new AutoValue_BackendFixturesResponse(
                    (Competition) in.readParcelable(classLoader),
                    in.readInt() == 0 ? (BackendMatchInfo) in.readParcelable(classLoader) : null,
                    (Date) in.readSerializable(),
                    in.readInt() == 0 ? (Date) in.readSerializable() : null,
                    in.readInt() == 0 ? (Team) in.readParcelable(classLoader) : null,
                    in.readInt() == 0 ? (Team) in.readParcelable(classLoader) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    (Live) in.readParcelable(classLoader),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readInt() == 0 ? (BackendMatchTipico) in.readParcelable(classLoader) : null
            );
        }

        @Override
        public AutoValue_BackendFixturesResponse[] newArray(int size) {
            return new AutoValue_BackendFixturesResponse[size];
        }
    };

    AutoValue_BackendFixturesResponse(
            Competition competition,
            BackendMatchInfo matchInfo,
            Date dateTime,
            Date endDate,
            Team homeTeam,
            Team awayTeam,
            String stadium,
            String city,
            String venueId,
            Live live,
            String id,
            String uuid,
            BackendMatchTipico tipico) {
        super(
                competition,
                matchInfo,
                dateTime,
                endDate,
                homeTeam,
                awayTeam,
                stadium,
                city,
                venueId,
                live,
                id,
                uuid,
                tipico
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // competition goes first and has no marker, matching the first, unconditional
        // readParcelable in createFromParcel.
        dest.writeParcelable(getCompetition(), 0);
        if (getMatchInfo() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getMatchInfo(), 0);
        }
        // dateTime is written as a Serializable Date with no marker, so the reader always calls
        // readSerializable at this position.
        dest.writeSerializable(getDateTime());
        if (getEndDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getEndDate());
        }
        if (getHomeTeam() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getHomeTeam(), 0);
        }
        if (getAwayTeam() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getAwayTeam(), 0);
        }
        if (getStadium() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getStadium());
        }
        if (getCity() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCity());
        }
        if (getVenueId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getVenueId());
        }
        // Like competition, live has no marker; it sits between venueId and id in the stream.
        dest.writeParcelable(getLive(), 0);
        if (getId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getId());
        }
        // uuid is written as a plain string without a marker and is read back with readString.
        dest.writeString(getUuid());
        if (getTipico() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getTipico(), 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
