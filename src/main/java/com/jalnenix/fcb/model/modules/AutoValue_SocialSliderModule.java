/*
 * Parcels a SocialSliderModule by writing its only property, the DelegateViewType, as a
 * Serializable and casting it back on read, so the enum constant is the whole state.
 */
package com.jalnenix.fcb.model.modules;

import android.os.Parcel;

import com.jalnenix.fcb.model.DelegateViewType;

final class AutoValue_SocialSliderModule extends $AutoValue_SocialSliderModule {

    public static final Creator<AutoValue_SocialSliderModule> CREATOR = new Creator<AutoValue_SocialSliderModule>() {
        @Override
        public AutoValue_SocialSliderModule createFromParcel(Parcel in) {
            // The cast relies on writeToParcel having written a DelegateViewType in this slot.
            DelegateViewType delegateViewType = (DelegateViewType) in.readSerializable();

            return new AutoValue_SocialSliderModule(delegateViewType);
        }

        @Override
        public AutoValue_SocialSliderModule[] newArray(int size) {
            return new AutoValue_SocialSliderModule[size];
        }
    };

    AutoValue_SocialSliderModule(DelegateViewType delegateViewType)
    {
        super(delegateViewType);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
