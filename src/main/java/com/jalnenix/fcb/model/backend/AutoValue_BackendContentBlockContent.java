/*
 * Carries a single optional html string through a Parcel, with an int marker so that a null value
 * survives the round trip.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BackendContentBlockContent extends $AutoValue_BackendContentBlockContent {

    public static final Parcelable.Creator<AutoValue_BackendContentBlockContent> CREATOR
            = new Parcelable.Creator<AutoValue_BackendContentBlockContent>() {
        @Override
        public AutoValue_BackendContentBlockContent createFromParcel(Parcel in) {
            // A marker of 0 means the html string follows. Any other marker leaves html null and
            // reads nothing further.
            return new AutoValue_BackendContentBlockContent(
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_BackendContentBlockContent[] newArray(int size) {
            return new AutoValue_BackendContentBlockContent[size];
        }
    };

    AutoValue_BackendContentBlockContent(
            String html) {
        super(
                html
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null html is written as the int 1 alone; otherwise the int 0 is written, then the
        // string, e.g. "<p>x</p>" becomes 0 followed by that string.
        if (getHtml() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getHtml());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
