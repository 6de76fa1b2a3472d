/*
 * Packs an embed URL and a click-out URL, both optional strings, into a Parcel. Each is preceded
 * by an int flag: 0 when the string follows, 1 when it is null. CREATOR reads the embed URL first
 * and the click-out URL second, the same order writeToParcel uses.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_BackendMatchTipico extends $AutoValue_BackendMatchTipico {
    public static final Parcelable.Creator<AutoValue_BackendMatchTipico> CREATOR = new Parcelable.Creator<AutoValue_BackendMatchTipico>() {
        public AutoValue_BackendMatchTipico createFromParcel(Parcel in) {
            return new AutoValue_BackendMatchTipico(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        public AutoValue_BackendMatchTipico[] newArray(int size) {
            return new AutoValue_BackendMatchTipico[size];
        }
    };

    AutoValue_BackendMatchTipico(
            @Nullable String embedUrl,
            @Nullable String clickOutUrl) {
        super(embedUrl, clickOutUrl);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Example: a null embed URL with a click-out URL set writes 1,0,<url>. The reader sees 1 and
     * yields null, then sees 0 and reads the string.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (this.getEmbedUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getEmbedUrl());
        }

        if (this.getClickOutUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getClickOutUrl());
        }
    }
}
