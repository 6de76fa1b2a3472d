/*
 * An abstract Parcelable card that holds the leagues shown in a standings legend. create always
 * returns an AutoValue_StandingsLegendCard. The CREATOR here reads only a typed League list and
 * always sets DelegateViewType.STANDING_LEGEND, which matches the writeToParcel in this class that
 * writes only that typed list.
 */
package com.jalnenix.fcb.model.cards.standings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.screens.common.League;

import java.util.ArrayList;
import java.util.List;

public abstract class StandingsLegendCard implements DelegateTypedItem, Parcelable {

    public static final Parcelable.Creator<StandingsLegendCard> CREATOR = new Parcelable.Creator<StandingsLegendCard>() {
        @Override
        public StandingsLegendCard createFromParcel(final Parcel source) {
            // League.CREATOR builds each element, so no class loader is passed, and the view type
            // is never read from the parcel.
            final ArrayList<League> leagues = source.createTypedArrayList(League.CREATOR);
            return create(DelegateViewType.STANDING_LEGEND, leagues);
        }

        @Override
        public StandingsLegendCard[] newArray(final int size) {
            return new StandingsLegendCard[size];
        }
    };

    public static StandingsLegendCard create(
            @NonNull final DelegateViewType delegateViewType,
            @NonNull final List<League> legendLeagues
    ) {
        return new AutoValue_StandingsLegendCard(delegateViewType, legendLeagues);
    }

    @NonNull
    public abstract List<League> getLegendLeagues();

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Writes the leagues with writeTypedList, without class names, so they can be read back
        // only through League.CREATOR.
        dest.writeTypedList(this.getLegendLeagues());
    }

    @Override
    public int describeContents() {
        // Returns 0 to report that the flattened contents carry no file descriptors.
        return 0;
    }
}
