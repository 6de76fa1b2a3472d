/*
 * Parcel support for a stat row. writeToParcel writes the view type, the image resource id, the
 * name and the value, and CREATOR reads them back in the same order to rebuild the row.
 */
package com.jalnenix.fcb.model.cards.stats;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.jalnenix.fcb.model.DelegateViewType;

final class AutoValue_StatRowDelegateModel extends $AutoValue_StatRowDelegateModel {

    public static final Parcelable.Creator<AutoValue_StatRowDelegateModel> CREATOR = new Parcelable.Creator<AutoValue_StatRowDelegateModel>() {
        // Reads must follow the write order: the serializable view type, an int, then two strings.
        // The first string read becomes the name and the second the value, so swapping them on one
        // side only would silently exchange label and value.
        @Override public AutoValue_StatRowDelegateModel createFromParcel(Parcel in) {
            return new AutoValue_StatRowDelegateModel(
                (DelegateViewType) in.readSerializable(),
                in.readInt(),
                in.readString(),
                in.readString()
            );
        }

        @Override public AutoValue_StatRowDelegateModel[] newArray(int size) {
            return new AutoValue_StatRowDelegateModel[size];
        }
    };

    AutoValue_StatRowDelegateModel(
        @NonNull DelegateViewType delegateViewType,
        @DrawableRes int imageResId,
        @NonNull String name,
        @NonNull String value
    ) {
        // The values go straight to the superclass, whose getters writeToParcel later reads.
        super(delegateViewType, imageResId, name, value);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
        dest.writeInt(getImageResId());
        dest.writeString(getName());
        dest.writeString(getValue());
    }

    /**
     * Nothing here holds file descriptors, so the content flags are 0.
     */
    @Override public int describeContents() {
        return 0;
    }

}
