/*
 * Writes the one map from getLocaleMap to a Parcel, and CREATOR reads it back with readHashMap
 * into a new instance, so the map is the only state carried across.
 */
package com.jalnenix.fcb.model.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class AutoValue_MenuLocaledUrl extends $AutoValue_MenuLocaledUrl {
    public static final Parcelable.Creator<AutoValue_MenuLocaledUrl> CREATOR = new Parcelable.Creator<AutoValue_MenuLocaledUrl>() {
        @Override
        public AutoValue_MenuLocaledUrl createFromParcel(Parcel in) {
            ClassLoader loader = AutoValue_MenuLocaledUrl.class.getClassLoader();
            // Uses this class's loader so map values of app classes can be resolved; this read
            // must match the single writeMap call in writeToParcel.
            return new AutoValue_MenuLocaledUrl(in.readHashMap(loader));
        }

        @Override
        public AutoValue_MenuLocaledUrl[] newArray(int size) {
            return new AutoValue_MenuLocaledUrl[size];
        }
    };

    AutoValue_MenuLocaledUrl(Map<String, String> localeMap) {
        super(localeMap);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(getLocaleMap());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
