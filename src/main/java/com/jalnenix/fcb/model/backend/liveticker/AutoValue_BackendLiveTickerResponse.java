/*
 * Parcels a live-ticker response's two entry lists, commentaries and then highlights.
 * writeToParcel writes a marker for each list and then the list itself, and
 * CREATOR.createFromParcel reads them back in the same order before calling the constructor.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_BackendLiveTickerResponse extends $AutoValue_BackendLiveTickerResponse {
    public static final Parcelable.Creator<AutoValue_BackendLiveTickerResponse> CREATOR = new Parcelable.Creator<AutoValue_BackendLiveTickerResponse>() {
        @SuppressWarnings("all")
        @Override
        public AutoValue_BackendLiveTickerResponse createFromParcel(Parcel in) {
            // readArrayList uses this class's loader to find the entry classes stored in the list
            // and returns a new ArrayList. A response rebuilt here therefore holds that list, not
            // the unmodifiable wrapper that BackendLiveTickerResponse.create makes.
            return new AutoValue_BackendLiveTickerResponse(
                in.readInt() == 0 ? (List<BackendLiveTickerEntry>) in.readArrayList(AutoValue_BackendLiveTickerResponse.class.getClassLoader()) : null,
                in.readInt() == 0 ? (List<BackendLiveTickerEntry>) in.readArrayList(AutoValue_BackendLiveTickerResponse.class.getClassLoader()) : null
            );
        }

        @Override
        public AutoValue_BackendLiveTickerResponse[] newArray(int size) {
            return new AutoValue_BackendLiveTickerResponse[size];
        }
    };

    AutoValue_BackendLiveTickerResponse(
        List<BackendLiveTickerEntry> commentaries,
        List<BackendLiveTickerEntry> highLights
    ) {
        super(commentaries, highLights);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.getCommentaries() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // writeList writes each element with Parcel's generic value encoding, so every entry
            // must be a type that Parcel can write.
            dest.writeList(this.getCommentaries());
        }
        if (this.getHighLights() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(this.getHighLights());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
