/*
 * Parcels an ExtendedWebRadio by writing its WebRadio and then the playing flag as an int, and
 * CREATOR rebuilds it by reading the two back in that same order.
 */
package com.jalnenix.fcb.model.cards.webradio;

import android.os.Parcel;

import com.jalnenix.fcb.model.backend.webradio.WebRadio;

final class AutoValue_ExtendedWebRadio extends $AutoValue_ExtendedWebRadio {

    public static final Creator<AutoValue_ExtendedWebRadio> CREATOR = new Creator<AutoValue_ExtendedWebRadio>() {
        @Override
        public AutoValue_ExtendedWebRadio createFromParcel(Parcel in) {
            // The read order must match writeToParcel: the WebRadio comes first, then the flag.
            WebRadio webRadio = in.readParcelable(AutoValue_ExtendedWebRadio.class.getClassLoader());
            // Any value other than 1 reads as not playing, and writeToParcel only ever writes 1 or
            // 0.
            boolean isPlaying = in.readInt() == 1;

            return new AutoValue_ExtendedWebRadio(webRadio, isPlaying);
        }

        @Override
        public AutoValue_ExtendedWebRadio[] newArray(int size) {
            return new AutoValue_ExtendedWebRadio[size];
        }
    };

    AutoValue_ExtendedWebRadio(WebRadio webRadio, boolean isPlaying)
    {
        super(webRadio, isPlaying);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getWebRadio(), 0);
        dest.writeInt(isPlaying() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
