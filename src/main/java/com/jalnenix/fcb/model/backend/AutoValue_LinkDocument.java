/*
 * Parcels a link description with seven fields. Most fields carry a 0/1 presence marker before the
 * value. Two do not: title is a bare string and internalLink is a bare serialized Boolean, so both
 * writer and reader must skip the marker for exactly those two.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LinkDocument extends $AutoValue_LinkDocument {

    public static final Parcelable.Creator<AutoValue_LinkDocument> CREATOR = new Parcelable.Creator<AutoValue_LinkDocument>() {
        @Override
        public AutoValue_LinkDocument createFromParcel(Parcel in) {
            // Reads in the order title, href, plusLink, contentType, uuid, internalLink, webView.
            // For example, a null href and a true plusLink arrive as marker 1, then marker 0 and a
            // serialized true, so the reader passes null and then Boolean.TRUE.
            return new AutoValue_LinkDocument(
                    in.readString(),
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null,
                    in.readInt() == 0 ? (java.lang.Boolean) in.readSerializable() : null,
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null,
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null,
                    (java.lang.Boolean) in.readSerializable(),
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null
            );
        }

        @Override
        public AutoValue_LinkDocument[] newArray(int size) {
            return new AutoValue_LinkDocument[size];
        }
    };

    /**
     * The parameter order here must match the argument order the Creator builds.
     */
    AutoValue_LinkDocument(
            final String title,
            final String href,
            final Boolean plusLink,
            final String contentType,
            final String uuid,
            final Boolean internalLink,
            final String webView) {
        super(title, href, plusLink, contentType, uuid, internalLink, webView);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getTitle());
        if (getHref() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getHref());
        }
        // The Boolean object goes through writeSerializable behind a marker, so null, true and
        // false stay distinct.
        if (isPlusLink() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(isPlusLink());
        }
        if (getContentType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getContentType());
        }
        if (getUuid() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getUuid());
        }
        // internalLink has no marker, and the reader's sixth argument takes this value directly
        // with readSerializable.
        dest.writeSerializable(isInternalLink());
        if (getWebView() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getWebView());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
