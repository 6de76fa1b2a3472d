/*
 * Makes the locale-to-URL value parcelable by writing its single map to a Parcel and rebuilding an
 * instance from that map, with the superclass holding the map behind getLocaleMap.
 */
package com.jalnenix.fcb.model.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class AutoValue_LocaleDependedUrl extends $AutoValue_LocaleDependedUrl {
    public static final Parcelable.Creator<AutoValue_LocaleDependedUrl> CREATOR = new Parcelable.Creator<AutoValue_LocaleDependedUrl>() {
        @Override
        public AutoValue_LocaleDependedUrl createFromParcel(Parcel in) {
            ClassLoader loader = AutoValue_LocaleDependedUrl.class.getClassLoader();
            // readHashMap reads back the one map that writeToParcel wrote, so both methods must
            // keep the same number and order of fields or the data would be read wrongly.
            return new AutoValue_LocaleDependedUrl(in.readHashMap(loader));
        }

        @Override
        public AutoValue_LocaleDependedUrl[] newArray(int size) {
            return new AutoValue_LocaleDependedUrl[size];
        }
    };

    AutoValue_LocaleDependedUrl(Map<String, String> localeMap) {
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
