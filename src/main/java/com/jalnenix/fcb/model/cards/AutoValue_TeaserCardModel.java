/*
 * Parcelable implementation for a teaser card with fourteen values: view type, id, image, emblems,
 * ratio, title, subtitle, main call-to-action, publish date, button list, sponsor name, ad marker
 * and two booleans. The first three are written without a flag. Each of the next nine is preceded
 * by an int flag, 0 for present and 1 for null. The booleans travel as ints. CREATOR reads
 * everything back in exactly the order writeToParcel emits it.
 */
package com.jalnenix.fcb.model.cards;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.HippoImage;
import com.jalnenix.fcb.model.backend.TeamEmblemsData;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.Date;
import java.util.List;

final class AutoValue_TeaserCardModel extends $AutoValue_TeaserCardModel {

    AutoValue_TeaserCardModel(
            final DelegateViewType delegateViewType,
            final String id,
            final HippoImage image,
            final List<TeamEmblemsData> emblems,
            final TeaserRatio ratio,
            final String title,
            final String subTitle,
            final CtaItem mainCta,
            final Date publishDate,
            final List<CtaItem> buttonCtaList,
            final String sponsorName,
            final AdMarker adMarker,
            final boolean downloadable,
            final boolean cardFocused) {
        super(delegateViewType, id, image, emblems, ratio, title, subTitle, mainCta, publishDate, buttonCtaList, sponsorName, adMarker, downloadable, cardFocused);
    }

    public static final Parcelable.Creator<AutoValue_TeaserCardModel> CREATOR = new Parcelable.Creator<AutoValue_TeaserCardModel>() {
        @Override
        public AutoValue_TeaserCardModel createFromParcel(Parcel in) {
            // Reads consume the parcel strictly in argument order. Take a card whose title is null
            // and whose subtitle is "Match". writeToParcel emits 1 for the title and nothing else,
            // then 0 and "Match". Here the title flag reads 1 and gives null, the next readInt
            // sees 0, and readString returns "Match".
            return new AutoValue_TeaserCardModel(
                    (DelegateViewType) in.readSerializable(),
                    in.readString(),
                    in.readParcelable(AutoValue_TeaserCardModel.class.getClassLoader()),
                    in.readInt() == 0 ? (List<TeamEmblemsData>) in.readArrayList(AutoValue_TeaserCardModel.class.getClassLoader()) : null,
                    in.readInt() == 0 ? (TeaserRatio) in.readSerializable() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? (CtaItem) in.readParcelable(AutoValue_TeaserCardModel.class.getClassLoader()) : null,
                    in.readInt() == 0 ? (Date) in.readSerializable() : null,
                    in.readInt() == 0 ? (List<CtaItem>) in.readArrayList(AutoValue_TeaserCardModel.class.getClassLoader()) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? (AdMarker) in.readSerializable() : null,
                    in.readInt() == 1,
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_TeaserCardModel[] newArray(int size) {
            return new AutoValue_TeaserCardModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
        dest.writeString(getId());
        dest.writeParcelable(getImage(), 0);
        // writeList tags each element with its type, so readArrayList can rebuild the
        // TeamEmblemsData items with the given loader. The cast back to List is unchecked.
        if (getEmblems() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getEmblems());
        }
        if (getRatio() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getRatio());
        }
        if (getTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTitle());
        }
        if (getSubTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSubTitle());
        }
        // CtaItem is Parcelable, so it goes through writeParcelable under its own flag, and the
        // reader casts the result back to CtaItem.
        if (getMainCta() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getMainCta(), 0);
        }
        // The date goes as a Serializable, so the reader gets a freshly deserialised Date, not the
        // same instance.
        if (getPublishDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getPublishDate());
        }
        if (getButtonCtaList() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getButtonCtaList());
        }
        if (getSponsorName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSponsorName());
        }
        if (getAdMarker() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getAdMarker());
        }
        // Booleans become 1 or 0. The reader treats only 1 as true, so any other int reads back as
        // false.
        dest.writeInt(getDownloadable() ? 1 : 0);
        dest.writeInt(isCardFocused() ? 1 : 0);
    }

}
