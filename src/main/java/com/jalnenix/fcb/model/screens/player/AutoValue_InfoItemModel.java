/*
 * Lets an InfoItemModel travel inside a Parcel. writeToParcel stores label, value and icon in a
 * fixed order, and CREATOR reads them back in that same order to rebuild an equal instance through
 * the package-private constructor.
 */
package com.jalnenix.fcb.model.screens.player;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_InfoItemModel extends $AutoValue_InfoItemModel {

    public static final Parcelable.Creator<AutoValue_InfoItemModel> CREATOR = new Parcelable.Creator<AutoValue_InfoItemModel>() {
        @Override
        public AutoValue_InfoItemModel createFromParcel(Parcel in) {
            // Reads follow write order, and the int before the icon is a presence flag. For
            // example, a parcel holding label, value and then 1 rebuilds with a null icon and
            // reads no Serializable.
            return new AutoValue_InfoItemModel(
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? (Integer) in.readSerializable() : null);
        }

        @Override
        public AutoValue_InfoItemModel[] newArray(int size) {
            return new AutoValue_InfoItemModel[size];
        }
    };

    AutoValue_InfoItemModel(String label,
                            String value,
                            Integer icon) {
        super(label, value, icon);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getLabel());
        dest.writeString(getValue());
        // 1 marks a missing icon and 0 a present one, matching the `== 0` check in
        // createFromParcel.
        if (getIcon() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getIcon());
        }
    }

    @Override
    public int describeContents() {
        // Zero reports that no file descriptors are among the written contents.
        return 0;
    }

}
