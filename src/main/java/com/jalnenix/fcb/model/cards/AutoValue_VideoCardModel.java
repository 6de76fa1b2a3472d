/*
 * Parcelable implementation for a video card with twenty-two values. They run from view type and
 * focus flag, through ids, texts, link, date, sponsorship and roles, to the ad marker and preset
 * image. writeToParcel emits them in constructor order and CREATOR reads them back in that same
 * order. Most nullable objects are preceded by an int flag, 0 for present and 1 for null. Id,
 * title, preview text and text go through writeString without a flag, image and link through
 * writeParcelable without one, and the four booleans as 1 or 0.
 */
package com.jalnenix.fcb.model.cards;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.HippoImage;
import com.jalnenix.fcb.model.backend.LinkDocument;
import com.jalnenix.fcb.model.backend.TeamEmblemsData;
import com.jalnenix.fcb.model.backend.TransformableImage;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.Date;
import java.util.List;

final class AutoValue_VideoCardModel extends $AutoValue_VideoCardModel {

    AutoValue_VideoCardModel(
            final DelegateViewType delegateViewType,
            final boolean cardFocused,
            final String id,
            final Target target,
            final List<TeamEmblemsData> teamEmblems,
            final HippoImage image,
            final String category,
            final String title,
            final String subtitle,
            final String previewText,
            final String text,
            final LinkDocument link,
            final Date date,
            final CtaItem ctaItem,
            final Sponsorship sponsorship,
            final String videoId,
            final List<String> roles,
            final boolean isLogin,
            final boolean isTVPlus,
            final boolean isLivestream,
            final AdMarker adMarker,
            final TransformableImage presetsImage) {
        super(delegateViewType, cardFocused, id, target, teamEmblems, image, category, title, subtitle, previewText, text, link, date, ctaItem, sponsorship, videoId, roles, isLogin, isTVPlus, isLivestream, adMarker, presetsImage);
    }

    public static final Parcelable.Creator<AutoValue_VideoCardModel> CREATOR = new Parcelable.Creator<AutoValue_VideoCardModel>() {
        @Override
        public AutoValue_VideoCardModel createFromParcel(Parcel in) {
            // One loader is fetched once and shared by every Parcelable and list read below. It
            // has to resolve the classes of the image, link, call-to-action, sponsorship, preset
            // image and list elements.
            ClassLoader parcelableClassLoader = AutoValue_VideoCardModel.class.getClassLoader();
            // Example trace for a card with focus true, category null and subtitle "Highlights".
            // After the view type, the stream holds 1 for focus. Later it holds 1 for the category
            // with no string, then the title string, then 0 and "Highlights". The reads below
            // mirror this step by step.
            return new AutoValue_VideoCardModel(
                    (DelegateViewType) in.readSerializable(),
                    in.readInt() == 1,
                    in.readString(),
                    in.readInt() == 0 ? (Target) in.readSerializable() : null,
                    in.readInt() == 0 ? (List<TeamEmblemsData>) in.readArrayList(parcelableClassLoader) : null,
                    in.readParcelable(parcelableClassLoader),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readString(),
                    in.readParcelable(parcelableClassLoader),
                    in.readInt() == 0 ? (Date) in.readSerializable() : null,
                    in.readInt() == 0 ? (CtaItem) in.readParcelable(parcelableClassLoader) : null,
                    in.readInt() == 0 ? (Sponsorship) in.readParcelable(parcelableClassLoader) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? (List<String>) in.readArrayList(parcelableClassLoader) : null,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 0 ? (AdMarker) in.readSerializable() : null,
                    in.readInt() == 0 ? (TransformableImage) in.readParcelable(parcelableClassLoader) : null);
        }

        @Override
        public AutoValue_VideoCardModel[] newArray(int size) {
            return new AutoValue_VideoCardModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
        dest.writeInt(isCardFocused() ? 1 : 0);
        dest.writeString(getId());
        if (getTarget() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getTarget());
        }
        if (getTeamEmblems() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getTeamEmblems());
        }
        dest.writeParcelable(getImage(), 0);
        if (getCategory() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCategory());
        }
        dest.writeString(getTitle());
        if (getSubtitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSubtitle());
        }
        dest.writeString(getPreviewText());
        dest.writeString(getText());
        // The link has no presence flag. writeParcelable writes a null marker for null and
        // readParcelable returns null for it, so the field still round-trips.
        dest.writeParcelable(getLink(), 0);
        if (getDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getDate());
        }
        if (getCtaItem() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getCtaItem(), 0);
        }
        if (getSponsorship() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getSponsorship(), 0);
        }
        if (getVideoId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getVideoId());
        }
        // Roles go through writeList with each String tagged by type, and come back as an
        // ArrayList through the shared loader.
        if (getRoles() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getRoles());
        }
        // These three booleans are written back to back, in the same order as the three readInt()
        // == 1 checks in CREATOR. Reordering either side would swap login, TV plus and livestream.
        dest.writeInt(isLogin() ? 1 : 0);
        dest.writeInt(isTVPlus() ? 1 : 0);
        dest.writeInt(isLivestream() ? 1 : 0);
        if (getAdMarker() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getAdMarker());
        }
        // The preset image closes the record, so anything written to the same parcel after this
        // card starts right after its flag or contents.
        if (getPresetsImage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getPresetsImage(), 0);
        }
    }

}
