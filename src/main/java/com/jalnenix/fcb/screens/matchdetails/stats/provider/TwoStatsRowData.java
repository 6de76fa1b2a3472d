/*
 * A statistics row that holds a second stat group next to the first. The base fields are parcelled
 * first and the second group is appended last, then read back in the same order.
 */
package com.jalnenix.fcb.screens.matchdetails.stats.provider;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.screens.match.stats.StatGroupModel;

public class TwoStatsRowData extends MatchStatsRowData
{
    /**
     * Appended after all base fields when parcelled, and read back last.
     */
    private final StatGroupModel secondStatsEntity;

    public TwoStatsRowData(StatGroupModel statGroupModel, StatGroupModel secondStatsEntity, int homeTeamColor,
                           int awayTeamColor, DelegateViewType type)
    {
        // Starts collapsed and neither first nor last.
        this(statGroupModel, secondStatsEntity, homeTeamColor, awayTeamColor, type, false, false, false);
    }

    public TwoStatsRowData(StatGroupModel statGroupModel, StatGroupModel secondStatsEntity, int homeTeamColor,
                           int awayTeamColor, DelegateViewType type, boolean isExpanded,
                           Boolean isFirstStat, Boolean isLastStat)
    {
        super(statGroupModel, homeTeamColor, awayTeamColor, type, isExpanded, isFirstStat, isLastStat);
        this.secondStatsEntity = secondStatsEntity;
    }

    public TwoStatsRowData(Parcel in)
    {
        super(in);
        // Read only after super(in) has consumed every base field, matching the write order in
        // writeToParcel.
        secondStatsEntity = (StatGroupModel) in.readValue(MatchStatsRowData.class.getClassLoader());
    }

    public StatGroupModel getSecondStatGroup()
    {
        return secondStatsEntity;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeValue(secondStatsEntity);
    }

    /**
     * Has its own CREATOR so that restored rows come back as TwoStatsRowData with the second
     * group.
     */
    public static final Parcelable.Creator<TwoStatsRowData> CREATOR = new Parcelable.Creator<TwoStatsRowData>()
    {
        public TwoStatsRowData createFromParcel(Parcel in)
        {
            return new TwoStatsRowData(in);
        }

        public TwoStatsRowData[] newArray(int size)
        {
            return new TwoStatsRowData[size];
        }
    };
}
