/*
 * Parcels VideoDetailsScreenData as fourteen values in a fixed order that createFromParcel reads
 * back exactly: image, share link, video id, roles, subline, title, date, sponsor image URL, the
 * TV plus, live, free and livestream flags, the VideoMetadata and the category. The share link,
 * video id, subline, sponsor image URL and category each sit behind an int marker, while the
 * image, roles, date, flags and metadata have none. Any change to one method must be mirrored at
 * the same position in the other.
 */
package com.jalnenix.fcb.model.screens.details;

import android.os.Parcel;

import com.jalnenix.fcb.model.HippoImage;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;

import java.util.Date;
import java.util.List;

final class AutoValue_VideoDetailsScreenData extends $AutoValue_VideoDetailsScreenData {

    public static final Creator<AutoValue_VideoDetailsScreenData> CREATOR = new Creator<AutoValue_VideoDetailsScreenData>() {
        @Override
        public AutoValue_VideoDetailsScreenData createFromParcel(Parcel in) {
            // The image is read without a marker, matching the unconditional writeParcelable in
            // writeToParcel.
            HippoImage image = in.readParcelable(AutoValue_VideoDetailsScreenData.class.getClassLoader());
            String shareLink = null;
            // 0 means a string follows; 1 means the value was null, and only the marker is read.
            if (in.readInt() == 0) {
                shareLink = in.readString();
            }
            String videoId = null;
            if (in.readInt() == 0) {
                videoId = in.readString();
            }
            ClassLoader classLoader = AutoValue_VideoDetailsScreenData.class.getClassLoader();
            // Unlike in the article parcel, the roles have no marker here, and the class loader
            // lets the list elements be resolved.
            List<String> roles = in.readArrayList(classLoader);
            String subline = null;
            if (in.readInt() == 0) {
                subline = in.readString();
            }
            String title = in.readString();
            Date date = (Date) in.readSerializable();
            String sponsorImageUrl = null;
            if (in.readInt() == 0) {
                sponsorImageUrl = in.readString();
            }
            // The flag order here is TV plus, live, free, livestream, which differs from the
            // article parcel; it must match the writes in writeToParcel.
            Boolean tvPlus = (Boolean) in.readSerializable();
            Boolean live = (Boolean) in.readSerializable();
            Boolean free = (Boolean) in.readSerializable();
            Boolean livestream = (Boolean) in.readSerializable();
            VideoMetadata videoMetadata = (VideoMetadata) in.readSerializable();
            String category = null;
            if (in.readInt() == 0) {
                category = in.readString();
            }

            return new AutoValue_VideoDetailsScreenData(image, shareLink, videoId, roles, subline, title, date, sponsorImageUrl, tvPlus, live, free, livestream, videoMetadata, category);
        }

        @Override
        public AutoValue_VideoDetailsScreenData[] newArray(int size) {
            return new AutoValue_VideoDetailsScreenData[size];
        }
    };

    AutoValue_VideoDetailsScreenData(HippoImage image, String shareLink, String videoId, List<String> roles, String subline, String title, Date date, String sponsorImageUrl, Boolean tvPlus, Boolean live, Boolean free, Boolean livestream, VideoMetadata videoMetadata, String category)
    {
        super(image, shareLink, videoId, roles, subline, title, date, sponsorImageUrl, tvPlus, live, free, livestream, videoMetadata, category);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written with flags 0 and no null marker, in the first slot.
        dest.writeParcelable(getImage(), 0);
        if (getShareLink() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getShareLink());
        }
        if (getVideoId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getVideoId());
        }
        // Written with writeList and no marker, directly after the video id.
        dest.writeList(getRoles());
        if (getSubline() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSubline());
        }
        dest.writeString(getTitle());
        dest.writeSerializable(getDate());
        if (getSponsorImageUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSponsorImageUrl());
        }
        // The Boolean flags go through writeSerializable in the constructor's order.
        dest.writeSerializable(isTvPlus());
        dest.writeSerializable(isLive());
        dest.writeSerializable(isFree());
        dest.writeSerializable(isLivestream());
        dest.writeSerializable(videoMetadata());
        if (getCategory() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCategory());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
