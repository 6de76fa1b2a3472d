/*
 * Parcels a page of teaser references plus a flag that says whether the list has ended. Neither
 * field carries a null marker.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_DahoamResponse extends $AutoValue_DahoamResponse {

    public static final Parcelable.Creator<AutoValue_DahoamResponse> CREATOR = new Parcelable.Creator<AutoValue_DahoamResponse>() {
        @Override
        public AutoValue_DahoamResponse createFromParcel(Parcel in) {
            // The flag was written as 1 or 0, and only 1 reads back as true.
            return new AutoValue_DahoamResponse(
                    in.readInt() == 1,
                    (java.util.List<? extends BackendDocumentRef>) in.readArrayList(AutoValue_DahoamResponse.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_DahoamResponse[] newArray(int size) {
            return new AutoValue_DahoamResponse[size];
        }
    };

    AutoValue_DahoamResponse(
            final boolean endOfList,
            final List<? extends BackendDocumentRef> teasers) {
        super(endOfList, teasers);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isEndOfList() ? 1 : 0);
        // Written straight after the flag with no presence marker, so the reader calls
        // readArrayList directly at the same position.
        dest.writeList(getTeasers());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
