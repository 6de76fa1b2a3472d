/*
 * Parcelable implementation for a card that pairs a view type with a StoryTeller stories state.
 * writeToParcel emits the view type as a Serializable and then the state as a Parcelable, with no
 * presence flags. CREATOR reads them back in that order.
 */
package com.jalnenix.fcb.model.cards;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;

import de.dradatec.miasanmia.ui.contentblocks.storyteller.StoryTellerState;

final class AutoValue_StoryTellerStoriesCard extends $AutoValue_StoryTellerStoriesCard {

    AutoValue_StoryTellerStoriesCard(
            final DelegateViewType delegateViewType,
            final StoryTellerState.StoryTellerStoriesState storyTellerState) {
        super(delegateViewType, storyTellerState);
    }

    public static final Parcelable.Creator<AutoValue_StoryTellerStoriesCard> CREATOR = new Parcelable.Creator<AutoValue_StoryTellerStoriesCard>() {
        @Override
        public AutoValue_StoryTellerStoriesCard createFromParcel(Parcel in) {
            // The view type must be read first because it was written first. The state is then
            // resolved through this class's loader.
            return new AutoValue_StoryTellerStoriesCard(
                    (DelegateViewType) in.readSerializable(),
                    in.readParcelable(AutoValue_StoryTellerStoriesCard.class.getClassLoader()));
        }

        @Override
        public AutoValue_StoryTellerStoriesCard[] newArray(int size) {
            return new AutoValue_StoryTellerStoriesCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
        // Flag 0 is passed rather than PARCELABLE_WRITE_RETURN_VALUE, so the state is written as a
        // plain field value.
        dest.writeParcelable(getStoryTellerState(), 0);
    }

}
