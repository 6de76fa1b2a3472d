/*
 * Carries a goal type's id and label across an Android Parcel. writeToParcel puts each field
 * behind an int marker, and CREATOR.createFromParcel reads the same markers back in the same order
 * to rebuild the object through the constructor, which hands both values to the superclass.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BackendGoalType extends $AutoValue_BackendGoalType {
    public static final Parcelable.Creator<AutoValue_BackendGoalType> CREATOR = new Parcelable.Creator<AutoValue_BackendGoalType>() {
        @SuppressWarnings("all")
        @Override
        public AutoValue_BackendGoalType createFromParcel(Parcel in) {
            // A marker of 0 means a string follows and 1 means the field was null with nothing
            // after it, so an id of null with label "Penalty" is read back from 1, 0, "Penalty".
            return new AutoValue_BackendGoalType(
                in.readInt() == 0 ? (String) in.readString() : null,
                in.readInt() == 0 ? (String) in.readString() : null
            );
        }

        @Override
        public AutoValue_BackendGoalType[] newArray(int size) {
            return new AutoValue_BackendGoalType[size];
        }
    };

    AutoValue_BackendGoalType(
        String id,
        String label
    ) {
        super(id, label);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.getId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getId());
        }
        if (this.getLabel() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getLabel());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
