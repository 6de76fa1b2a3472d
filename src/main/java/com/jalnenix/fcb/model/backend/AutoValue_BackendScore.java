/*
 * Carries a match score breakdown across a Parcel: five optional Integer values and one optional
 * display string. For each field in a fixed order, writeToParcel emits a marker int (0 for
 * present, 1 for null) and then the value, and createFromParcel reads the same sequence back into
 * the constructor. Adding or reordering a field means changing both sides together.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BackendScore extends $AutoValue_BackendScore {

    public static final Parcelable.Creator<AutoValue_BackendScore> CREATOR = new Parcelable.Creator<AutoValue_BackendScore>() {
        @Override
        public AutoValue_BackendScore createFromParcel(Parcel in) {
            // Each Integer is recovered with readSerializable and a cast. A missing score stays
            // null, so callers see no default 0.
            return new AutoValue_BackendScore(
                    in.readInt() == 0 ? (java.lang.Integer) in.readSerializable() : null,
                    in.readInt() == 0 ? (java.lang.Integer) in.readSerializable() : null,
                    in.readInt() == 0 ? (java.lang.Integer) in.readSerializable() : null,
                    in.readInt() == 0 ? (java.lang.Integer) in.readSerializable() : null,
                    in.readInt() == 0 ? (java.lang.Integer) in.readSerializable() : null,
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null
            );
        }

        @Override
        public AutoValue_BackendScore[] newArray(int size) {
            return new AutoValue_BackendScore[size];
        }
    };

    /**
     * The parameter order defines where the reader must place each value, and it matches the field
     * order of writeToParcel.
     */
    AutoValue_BackendScore(
            final Integer score,
            final Integer halfScore,
            final Integer ninetyScore,
            final Integer extraScore,
            final Integer shootOutScore,
            final String displayHalfScore) {
        super(score, halfScore, ninetyScore, extraScore, shootOutScore, displayHalfScore);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null value becomes the single marker 1. Otherwise the code writes 0 and then the boxed
        // Integer as a serialized object.
        if (getScore() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getScore());
        }
        if (getHalfScore() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getHalfScore());
        }
        if (getNinetyScore() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getNinetyScore());
        }
        if (getExtraScore() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getExtraScore());
        }
        if (getShootOutScore() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getShootOutScore());
        }
        // This last field is a String, so it uses writeString rather than writeSerializable, and
        // the reader's final entry uses readString to match.
        if (getDisplayHalfScore() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDisplayHalfScore());
        }
    }

    /**
     * Returns 0 because the flattened contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
