/*
 * Parcelable implementation for article and video cards, carrying twenty-three fields: view type,
 * focus, images, texts, link, date, emblems, roles, flags and ad data. writeToParcel and
 * CREATOR.createFromParcel mirror each other field by field, so adding, removing or reordering a
 * field means changing both in step. Nullable fields are preceded by an int flag, 0 meaning a
 * value follows and 1 meaning null. Booleans are written as 1 or 0.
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class AutoValue_ArticleCardModel extends $AutoValue_ArticleCardModel {

    public static final Parcelable.Creator<AutoValue_ArticleCardModel> CREATOR = new Parcelable.Creator<AutoValue_ArticleCardModel>() {
        @Override
        public AutoValue_ArticleCardModel createFromParcel(Parcel in) {
            // This loader lets readParcelable and readArrayList resolve types such as HippoImage,
            // LinkDocument and TeamEmblemsData.
            final ClassLoader classLoader = AutoValue_ArticleCardModel.class.getClassLoader();
            // Reads must follow the writer's exact order. title, previewText and text are read
            // bare and rely on readString to return null for a null value. Both lists come back as
            // ArrayLists whose element types are unchecked, so writer and reader must agree on
            // what each list holds. The three reads compared with 1 near the end restore isLogin,
            // isTVPlus and isLivestream in that order.
            return new AutoValue_ArticleCardModel(
                    ((DelegateViewType) in.readSerializable()),
                    in.readInt() == 1,
                    in.readString(),
                    in.readInt() == 0 ? ((Target) in.readSerializable()) : null,
                    in.readInt() == 0 ? in.readArrayList(classLoader) : null,
                    (HippoImage) in.readParcelable(classLoader),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readString(),
                    (LinkDocument) in.readParcelable(classLoader),
                    in.readInt() == 0 ? ((Date) in.readSerializable()) : null,
                    in.readInt() == 0 ? (CtaItem) in.readParcelable(classLoader) : null,
                    in.readInt() == 0 ? (Sponsorship) in.readParcelable(classLoader) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readArrayList(classLoader) : null,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 0 ? ((AdMarker) in.readSerializable()) : null,
                    in.readInt() == 0 ? ((TransformableImage) in.readParcelable(classLoader)) : null,
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_ArticleCardModel[] newArray(int size) {
            return new AutoValue_ArticleCardModel[size];
        }
    };

    AutoValue_ArticleCardModel(DelegateViewType delegateViewType, boolean isCardFocused, String id, Target target, List<TeamEmblemsData> teamEmblems, HippoImage image, String category, String title, String subtitle, String previewText, String text, LinkDocument link, Date date, CtaItem ctaItem, Sponsorship sponsorship, String videoId, List<String> roles, boolean isLogin, boolean isTVPlus, boolean isLivestream, AdMarker adMarker, TransformableImage presetsImage, boolean isVideoArticle) {
        super(delegateViewType, isCardFocused, id, target, teamEmblems, image, category, title, subtitle, previewText, text, link, date, ctaItem, sponsorship, videoId, roles, isLogin, isTVPlus, isLivestream, adMarker, presetsImage, isVideoArticle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
        // Focus is a single int, 1 for true; on read, any other value, including 0, yields false.
        dest.writeInt(isCardFocused() ? 1 : 0);
        dest.writeString(getId());
        // Example of the flag scheme: a null target writes just 1, while a present one writes 0
        // followed by the serialized Target. The reader consumes the value only after it sees 0.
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
            // writeList tags each element with its type, which is why readArrayList needs the
            // class loader to rebuild the emblems.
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
        // previewText and text carry no presence flag, because writeString itself encodes null.
        dest.writeString(getPreviewText());
        dest.writeString(getText());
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
        // Sponsorship keeps its slot in the parcel even though create always passes null, so the
        // parcel layout is the same whatever its value.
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
        if (getRoles() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getRoles());
        }
        dest.writeInt(isLogin() ? 1 : 0);
        dest.writeInt(isTVPlus() ? 1 : 0);
        dest.writeInt(isLivestream() ? 1 : 0);
        if (getAdMarker() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getAdMarker());
        }
        if (getPresetsImage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getPresetsImage(), 0);
        }
        // The last field written must be the last one read, so a new field appended here needs its
        // read appended at the end of createFromParcel too.
        dest.writeInt(isVideoArticle() ? 1 : 0);
    }
}
