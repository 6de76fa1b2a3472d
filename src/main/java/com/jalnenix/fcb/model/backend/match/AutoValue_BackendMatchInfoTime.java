/*
 * Packs two optional description objects, info then additionalInfo, into a Parcel, each as a
 * nested Parcelable behind an int null flag (0 means present, 1 means null). CREATOR reads the
 * flags and values in that order. It uses this class's loader to resolve the nested description
 * type.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_BackendMatchInfoTime extends $AutoValue_BackendMatchInfoTime {
    public static final Parcelable.Creator<AutoValue_BackendMatchInfoTime> CREATOR = new Parcelable.Creator<AutoValue_BackendMatchInfoTime>() {
        public AutoValue_BackendMatchInfoTime createFromParcel(Parcel in) {
            ClassLoader classLoader = AutoValue_BackendMatchInfoTime.class.getClassLoader();
            return new AutoValue_BackendMatchInfoTime(
                    in.readInt() == 0 ? (BackendMatchInfoDescription) in.readParcelable(classLoader) : null,
                    in.readInt() == 0 ? (BackendMatchInfoDescription) in.readParcelable(classLoader) : null);
        }

        public AutoValue_BackendMatchInfoTime[] newArray(int size) {
            return new AutoValue_BackendMatchInfoTime[size];
        }
    };

    AutoValue_BackendMatchInfoTime(@Nullable BackendMatchInfoDescription info, @Nullable BackendMatchInfoDescription additionalInfo) {
        super(info, additionalInfo);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Each nested description writes its own flags and strings inside its Parcelable block. The
     * outer flag only records whether that object exists at all.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (this.getInfo() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(this.getInfo(), 0);
        }

        if (this.getAdditionalInfo() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(this.getAdditionalInfo(), 0);
        }
    }
}
