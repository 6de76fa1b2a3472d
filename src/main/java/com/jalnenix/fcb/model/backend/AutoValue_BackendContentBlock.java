/*
 * Writes a content block's type string and its nested BackendContentBlockContent to a Parcel, then
 * reads them back in the same order through CREATOR. Neither value has a null marker; both go
 * straight into the stream.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BackendContentBlock extends $AutoValue_BackendContentBlock {

    public static final Parcelable.Creator<AutoValue_BackendContentBlock> CREATOR
            = new Parcelable.Creator<AutoValue_BackendContentBlock>() {
        @Override
        public AutoValue_BackendContentBlock createFromParcel(Parcel in) {
            // The class loader lets readParcelable resolve the nested content class.
            ClassLoader classLoader = AutoValue_BackendContentBlock.class.getClassLoader();
            return new AutoValue_BackendContentBlock(
                    in.readString(),
                    (BackendContentBlockContent) in.readParcelable(classLoader)
            );
        }

        @Override
        public AutoValue_BackendContentBlock[] newArray(int size) {
            return new AutoValue_BackendContentBlock[size];
        }
    };

    AutoValue_BackendContentBlock(
            String type,
            BackendContentBlockContent content) {
        super(
                type,
                content
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getType());
        // The content is written with flags 0, and the reader gets it back by casting the result
        // of readParcelable.
        dest.writeParcelable(getContent(), 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
