/*
 * A concrete card whose Parcel form is the delegate view type written as a Serializable, followed
 * by the league list written with writeList. Its CREATOR reads the two values back in that same
 * order and passes them to the parent constructor.
 */
package com.jalnenix.fcb.model.cards.standings;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.screens.common.League;

import java.util.List;

final class AutoValue_StandingsLegendCard extends $AutoValue_StandingsLegendCard {

    public static final Parcelable.Creator<AutoValue_StandingsLegendCard> CREATOR = new Parcelable.Creator<AutoValue_StandingsLegendCard>() {
        @Override
        public AutoValue_StandingsLegendCard createFromParcel(Parcel in) {
            // readArrayList needs a class loader to create the League elements that writeList
            // stored with their class names.
            final ClassLoader cl = AutoValue_StandingsLegendCard.class.getClassLoader();
            return new AutoValue_StandingsLegendCard((DelegateViewType) in.readSerializable(),
                    in.readArrayList(cl));
        }

        @Override
        public AutoValue_StandingsLegendCard[] newArray(int size) {
            return new AutoValue_StandingsLegendCard[size];
        }
    };

    AutoValue_StandingsLegendCard(final DelegateViewType delegateViewType, final List<League> legendLeagues) {
        super(delegateViewType, legendLeagues);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order here must match createFromParcel: first the Serializable view type, then the
        // list.
        dest.writeSerializable(this.getDelegateViewType());
        dest.writeList(this.getLegendLeagues());
    }
}
