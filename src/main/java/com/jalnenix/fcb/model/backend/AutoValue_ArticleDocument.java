/*
 * Makes an article document passable through an Android Parcel by writing its twenty-four
 * properties in a fixed order and reading them back in that same order through CREATOR.
 * writeToParcel and createFromParcel work as a pair, so each position in the stream must match.
 * Adding, removing or reordering a property means changing both methods and the constructor
 * argument order together. Properties the writer treats as optional are preceded by an int marker
 * that is 0 when a value follows and 1 when it is null. uuid, contentType, cardType, title and
 * text are written without a marker. The constructor only hands every value to the superclass.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.List;

final class AutoValue_ArticleDocument extends $AutoValue_ArticleDocument {

    /**
     * Android finds this field by name when it rebuilds instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AutoValue_ArticleDocument> CREATOR
            = new Parcelable.Creator<AutoValue_ArticleDocument>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_ArticleDocument createFromParcel(Parcel in) {
            // The class's own loader is passed to the nested reads so that app classes such as
            // BackendImage and LinkDocument can be resolved.
            ClassLoader classLoader = AutoValue_ArticleDocument.class.getClassLoader();
            // Java evaluates these arguments left to right, which keeps each read aligned with the
            // write order in writeToParcel. A marker of 0 means a value follows. Any other marker
            // yields null and reads nothing more, e.g. a null subtitle was written as just the int
            // 1.
            return new AutoValue_ArticleDocument(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? (Boolean) in.readSerializable() : null,
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? (BackendImage) in.readParcelable(classLoader) : null,
                    in.readInt() == 0 ? (BackendImage) in.readParcelable(classLoader) : null,
                    in.readInt() == 0 ? (BackendImage) in.readParcelable(classLoader) : null,
                    in.readInt() == 0 ? (LinkDocument) in.readParcelable(classLoader) : null,
                    in.readInt() == 0 ? (GalleryDocumentItem) in.readParcelable(classLoader) : null,
                    in.readInt() == 0 ? (List<String>) in.readArrayList(classLoader) : null,
                    in.readInt() == 0 ? (List<String>) in.readArrayList(classLoader) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? (AdMarker) in.readSerializable() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? (TransformableImage) in.readParcelable(classLoader) : null,
                    in.readInt() == 0 ? (BackendVideo) in.readParcelable(classLoader) : null,
                    in.readInt() == 0 ? (TeaserBadges) in.readParcelable(classLoader) : null,
                    in.readInt() == 0 ? (List<TeamEmblemsData>) in.readArrayList(classLoader) : null,
                    in.readInt() == 0 ? (TeaserIcons) in.readParcelable(classLoader) : null
            );
        }

        // Lets the platform allocate typed arrays when it reads arrays of this type.
        @Override
        public AutoValue_ArticleDocument[] newArray(int size) {
            return new AutoValue_ArticleDocument[size];
        }
    };

    /**
     * This argument order is the order both createFromParcel and writeToParcel depend on; the
     * superclass holds the values.
     */
    AutoValue_ArticleDocument(
            String uuid,
            String contentType,
            String cardType,
            Boolean focusedCard,
            String title,
            String subtitle,
            String text,
            String datePublished,
            String dateModified,
            BackendImage image16x9,
            BackendImage image1x1,
            BackendImage image9x12,
            LinkDocument link,
            GalleryDocumentItem gallery,
            List<String> categories,
            List<String> labels,
            String sponsorName,
            AdMarker adMarker,
            String previewText,
            TransformableImage transformableImage,
            BackendVideo video,
            TeaserBadges teaserBadges,
            List<TeamEmblemsData> teamEmblemsData,
            TeaserIcons teaserIcons) {
        super(
                uuid,
                contentType,
                cardType,
                focusedCard,
                title,
                subtitle,
                text,
                datePublished,
                dateModified,
                image16x9,
                image1x1,
                image9x12,
                link,
                gallery,
                categories,
                labels,
                sponsorName,
                adMarker,
                previewText,
                transformableImage,
                video,
                teaserBadges,
                teamEmblemsData,
                teaserIcons
        );
    }

    /**
     * The flags argument is not used, and nested parcelables are always written with flags 0. Each
     * optional property costs one int before its payload.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getUuid());
        dest.writeString(getContentType());
        dest.writeString(getCardType());
        // focusedCard is written as a Serializable Boolean, which is why the reader casts
        // readSerializable back to Boolean.
        if (isFocusedCard() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(isFocusedCard());
        }
        dest.writeString(getTitle());
        if (getSubtitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSubtitle());
        }
        dest.writeString(getText());
        if (getDatePublished() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDatePublished());
        }
        if (getDateModified() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDateModified());
        }
        if (getImage16x9() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getImage16x9(), 0);
        }
        if (getImage1x1() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getImage1x1(), 0);
        }
        if (getImage9x12() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getImage9x12(), 0);
        }
        if (getLink() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getLink(), 0);
        }
        if (getGallery() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getGallery(), 0);
        }
        // Lists are written with writeList, which records each element by its runtime type, and
        // they come back through readArrayList.
        if (getCategories() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getCategories());
        }
        if (getLabels() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getLabels());
        }
        if (getSponsorName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSponsorName());
        }
        // adMarker goes through writeSerializable, so AdMarker must implement Serializable for
        // this round trip to compile and work.
        if (getAdMarker() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getAdMarker());
        }
        if (getPreviewText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getPreviewText());
        }
        if (getTransformableImage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getTransformableImage(), 0);
        }
        if (getVideo() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getVideo(), 0);
        }
        if (getTeaserBadges() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getTeaserBadges(), 0);
        }
        // getTeamEmblems supplies the list that createFromParcel passes back as teamEmblemsData,
        // the second-to-last constructor argument.
        if (getTeamEmblems() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getTeamEmblems());
        }
        if (getTeaserIcons() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getTeaserIcons(), 0);
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
