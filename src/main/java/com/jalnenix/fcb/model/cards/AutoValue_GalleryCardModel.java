/*
 * Parcelable implementation for a photo gallery card. It carries view type, focus, id, optional
 * target, image, title, four optional texts, photo count, optional publish date and optional ad
 * marker. writeToParcel emits them in that order and CREATOR.createFromParcel consumes them in the
 * same order, so both must change together. Optional values are preceded by an int flag, 0 for
 * present and 1 for null, and focus is stored as 1 or 0.
 */
package com.jalnenix.fcb.model.cards;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.HippoImage;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.Date;

final class AutoValue_GalleryCardModel extends $AutoValue_GalleryCardModel {

    public static final Parcelable.Creator<AutoValue_GalleryCardModel> CREATOR = new Parcelable.Creator<AutoValue_GalleryCardModel>() {
        @Override
        public AutoValue_GalleryCardModel createFromParcel(Parcel in) {
            // readParcelable uses this loader to rebuild the HippoImage.
            final ClassLoader classLoader = AutoValue_GalleryCardModel.class.getClassLoader();
            // Reads mirror writeToParcel: after the id come a flagged Target, the bare image and
            // title, then four flagged strings in the order subtitle, gallery title, gallery
            // subtitle and teaser text.
            return new AutoValue_GalleryCardModel(
                    ((DelegateViewType) in.readSerializable()),
                    in.readInt() == 1,
                    in.readString(),
                    in.readInt() == 0 ? ((Target) in.readSerializable()) : null,
                    (HippoImage) in.readParcelable(classLoader),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    ((Integer) in.readSerializable()),
                    in.readInt() == 0 ? ((Date) in.readSerializable()) : null,
                    in.readInt() == 0 ? ((AdMarker) in.readSerializable()) : null
            );
        }

        @Override
        public AutoValue_GalleryCardModel[] newArray(int size) {
            return new AutoValue_GalleryCardModel[size];
        }
    };

    AutoValue_GalleryCardModel(DelegateViewType delegateViewType, boolean isCardFocused, String id, Target target, HippoImage image, String title, String subtitle, String galleryTitle, String gallerySubtitle, String teaserText, Integer photosCount, Date publishDate, AdMarker adMarker) {
        super(delegateViewType, isCardFocused, id, target, image, title, subtitle, galleryTitle, gallerySubtitle, teaserText, photosCount, publishDate, adMarker);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
        // Focus is written as 1 for true and 0 for false; the reader treats only 1 as focused.
        dest.writeInt(isCardFocused() ? 1 : 0);
        dest.writeString(getId());
        if (getTarget() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getTarget());
        }
        dest.writeParcelable(getImage(), 0);
        // The title goes out without a flag and relies on writeString to encode null.
        dest.writeString(getTitle());
        if (getSubtitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSubtitle());
        }
        if (getGalleryTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getGalleryTitle());
        }
        if (getGallerySubtitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getGallerySubtitle());
        }
        if (getTeaserText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTeaserText());
        }
        // The photo count is an Integer written as a Serializable with no presence flag, so
        // writeSerializable itself encodes a null count and it reads back as null.
        dest.writeSerializable(getPhotosCount());
        if (getPublishDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getPublishDate());
        }
        // The ad marker is the final field, matching the last read in createFromParcel.
        if (getAdMarker() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getAdMarker());
        }
    }
}
