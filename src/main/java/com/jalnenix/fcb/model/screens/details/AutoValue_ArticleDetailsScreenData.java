/*
 * Parcels ArticleDetailsScreenData field by field. writeToParcel and createFromParcel walk the
 * seventeen properties in the same order, and each read must line up with its write, so adding,
 * removing or reordering a property means changing both methods at the same position. Nullable
 * strings, the image, the video and the roles are each preceded by an int marker. The date, the
 * five flags and the VideoMetadata go through writeSerializable, and the title and description are
 * written as plain strings.
 */
package com.jalnenix.fcb.model.screens.details;

import android.os.Parcel;

import com.jalnenix.fcb.model.HippoImage;
import com.jalnenix.fcb.model.backend.BackendVideo;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;

import java.util.Date;
import java.util.List;

final class AutoValue_ArticleDetailsScreenData extends $AutoValue_ArticleDetailsScreenData {

    public static final Creator<AutoValue_ArticleDetailsScreenData> CREATOR = new Creator<AutoValue_ArticleDetailsScreenData>() {
        @Override
        public AutoValue_ArticleDetailsScreenData createFromParcel(Parcel in) {
            HippoImage image = null;
            // Marker 0 means the value follows and 1 means it was null. For a null image the
            // reader takes only the marker, which keeps the later reads aligned.
            if (in.readInt() == 0) {
                image = in.readParcelable(AutoValue_ArticleDetailsScreenData.class.getClassLoader());
            }
            String shareLink = null;
            if (in.readInt() == 0) {
                shareLink = in.readString();
            }
            String subline = null;
            if (in.readInt() == 0) {
                subline = in.readString();
            }
            String title = in.readString();
            // The title and date carry no marker: the title is read as a plain string and the date
            // as a Serializable cast to Date.
            Date date = (Date) in.readSerializable();
            String sponsorImageUrl = null;
            if (in.readInt() == 0) {
                sponsorImageUrl = in.readString();
            }
            String descriptionHtmlContent = in.readString();
            String detailsWebViewUrl = null;
            if (in.readInt() == 0) {
                detailsWebViewUrl = in.readString();
            }
            BackendVideo video = null;
            if (in.readInt() == 0) {
                video = in.readParcelable(AutoValue_ArticleDetailsScreenData.class.getClassLoader());
            }
            List<String> roles = null;
            if (in.readInt() == 0) {
                ClassLoader classLoader = AutoValue_ArticleDetailsScreenData.class.getClassLoader();
                // The class loader is passed so that the list elements can be resolved when they
                // are read back.
                roles = in.readArrayList(classLoader);
            }
            // The five flags are read in the order they were written: livestream, video, TV plus,
            // live, free. Swapping two of them would quietly exchange their values, since all of
            // them are Boolean.
            Boolean livestream = (Boolean) in.readSerializable();
            Boolean video1 = (Boolean) in.readSerializable();
            Boolean tvPlus = (Boolean) in.readSerializable();
            Boolean live = (Boolean) in.readSerializable();
            Boolean free = (Boolean) in.readSerializable();
            // Because VideoMetadata goes through writeSerializable and readSerializable, it is
            // restored by Java serialization, so the type must remain Serializable.
            VideoMetadata videoMetaData = (VideoMetadata) in.readSerializable();
            String category = null;
            if (in.readInt() == 0) {
                category = in.readString();
            }

            return new AutoValue_ArticleDetailsScreenData(image, shareLink, subline, title, date, sponsorImageUrl, descriptionHtmlContent, detailsWebViewUrl, video, roles, livestream, video1, tvPlus, live, free, videoMetaData, category);
        }

        @Override
        public AutoValue_ArticleDetailsScreenData[] newArray(int size) {
            return new AutoValue_ArticleDetailsScreenData[size];
        }
    };

    AutoValue_ArticleDetailsScreenData(HippoImage image, String shareLink, String subline, String title, Date date, String sponsorImageUrl, String descriptionHtmlContent, String detailsWebViewUrl, BackendVideo video, List<String> roles, Boolean livestream, Boolean video1, Boolean tvPlus, Boolean live, Boolean free, VideoMetadata videoMetaData, String category)
    {
        super(image, shareLink, subline, title, date, sponsorImageUrl, descriptionHtmlContent, detailsWebViewUrl, video, roles, livestream, video1, tvPlus, live, free, videoMetaData, category);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each optional value writes 1 alone when it is null, or 0 followed by the value; the
        // image and the video are written with flags 0.
        if (getImage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getImage(), 0);
        }
        if (getShareLink() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getShareLink());
        }
        if (getSubline() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSubline());
        }
        dest.writeString(getTitle());
        // Written without a marker, in the slot that createFromParcel reads right after the title.
        dest.writeSerializable(getDate());
        if (getSponsorImageUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSponsorImageUrl());
        }
        dest.writeString(getDescriptionHtmlContent());
        if (getDetailsWebViewUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDetailsWebViewUrl());
        }
        if (getVideo() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getVideo(), 0);
        }
        if (getRoles() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getRoles());
        }
        // The flags go through writeSerializable as boxed Booleans.
        dest.writeSerializable(isLivestream());
        dest.writeSerializable(isVideo());
        dest.writeSerializable(isTvPlus());
        dest.writeSerializable(isLive());
        dest.writeSerializable(isFree());
        // The metadata built by create is stored whole rather than rebuilt from the flags on read.
        dest.writeSerializable(getVideoMetaData());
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
