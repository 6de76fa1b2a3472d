/*
 * Adds Parcelable support to the title model by writing the view type as a serializable and the
 * resource id as an int, then reading them back in the same order.
 */
package com.jalnenix.fcb.model.cards.title;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;

final class AutoValue_TitleModel extends $AutoValue_TitleModel {


    AutoValue_TitleModel(
            DelegateViewType delegateViewType,
            int titleStringRes) {
        super(delegateViewType, titleStringRes);
    }

    public static final Parcelable.Creator<AutoValue_TitleModel> CREATOR
            = new Parcelable.Creator<AutoValue_TitleModel>() {
        @Override
        public AutoValue_TitleModel createFromParcel(Parcel in) {
            // Argument order must mirror writeToParcel: the serializable view type first, then the
            // int, since reading out of order would misparse the parcel.
            return new AutoValue_TitleModel(
                    (DelegateViewType) in.readSerializable(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_TitleModel[] newArray(int size) {
            return new AutoValue_TitleModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
        dest.writeInt(getTitleStringRes());
    }
}
