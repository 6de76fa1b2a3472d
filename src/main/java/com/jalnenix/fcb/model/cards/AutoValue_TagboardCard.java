/*
 * Carries a card's view type and post across a Parcel: the type is written as a Serializable and
 * the post as a Parcelable, and CREATOR reads them back in the same order to rebuild the card.
 */
package com.jalnenix.fcb.model.cards;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.tagboard.backend.Post;

final class AutoValue_TagboardCard extends $AutoValue_TagboardCard {
    public static final Parcelable.Creator<AutoValue_TagboardCard> CREATOR = new Parcelable.Creator<AutoValue_TagboardCard>() {
        @Override
        public AutoValue_TagboardCard createFromParcel(Parcel in) {
            ClassLoader loader = AutoValue_TagboardCard.class.getClassLoader();
            // The two reads must stay in write order, and the class loader is needed so that the
            // Post class can be found when the post is read back.
            return new AutoValue_TagboardCard((DelegateViewType) in.readSerializable(), in.<Post>readParcelable(loader));
        }

        @Override
        public AutoValue_TagboardCard[] newArray(int size) {
            return new AutoValue_TagboardCard[size];
        }
    };

    AutoValue_TagboardCard(DelegateViewType delegateViewType, Post post) {
        super(delegateViewType, post);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
        dest.writeParcelable(getPost(), 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
