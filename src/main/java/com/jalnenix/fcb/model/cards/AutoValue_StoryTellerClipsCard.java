/*
 * Parcelable implementation for a card that pairs a view type with a StoryTeller clips state. Only
 * two values cross the parcel, with no null flags: the view type as a Serializable and the state
 * as a Parcelable, in the same order on both sides.
 */
package com.jalnenix.fcb.model.cards;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;

import de.dradatec.miasanmia.ui.contentblocks.storyteller.StoryTellerState;

final class AutoValue_StoryTellerClipsCard extends $AutoValue_StoryTellerClipsCard {

    AutoValue_StoryTellerClipsCard(
            final DelegateViewType delegateViewType,
            final StoryTellerState.StoryTellerClipsState storyTellerState) {
        super(delegateViewType, storyTellerState);
    }

    public static final Parcelable.Creator<AutoValue_StoryTellerClipsCard> CREATOR = new Parcelable.Creator<AutoValue_StoryTellerClipsCard>() {
        @Override
        public AutoValue_StoryTellerClipsCard createFromParcel(Parcel in) {
            // readParcelable resolves the state's concrete class with this class's loader. Its
            // result type is inferred from the constructor parameter, StoryTellerClipsState.
            return new AutoValue_StoryTellerClipsCard(
                    (DelegateViewType) in.readSerializable(),
                    in.readParcelable(AutoValue_StoryTellerClipsCard.class.getClassLoader()));
        }

        @Override
        public AutoValue_StoryTellerClipsCard[] newArray(int size) {
            return new AutoValue_StoryTellerClipsCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
        dest.writeParcelable(getStoryTellerState(), 0);
    }

}
