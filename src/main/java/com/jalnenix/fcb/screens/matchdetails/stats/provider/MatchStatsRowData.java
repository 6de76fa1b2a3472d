/*
 * Holds one row of the match statistics list: a stat group, the home and away colours, the row's
 * delegate view type and mutable expanded, first and last flags. writeToParcel and the Parcel
 * constructor handle the fields in one fixed order, and CREATOR rebuilds rows through that
 * constructor. Subclasses append their own fields after these, so any change to the order must be
 * made in both places.
 */
package com.jalnenix.fcb.screens.matchdetails.stats.provider;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.screens.match.stats.StatGroupModel;

public class MatchStatsRowData implements DelegateTypedItem
{
    private final StatGroupModel            statGroupModel;
    private       DelegateViewType          type;
    /**
     * Boxed, but the constructors and the setter take a primitive boolean, and isExpanded()
     * unboxes it, so a null here would throw.
     */
    private       Boolean                   isExpanded;
    /**
     * Unlike isExpanded, the first and last flags are accepted and returned as Boolean, so they
     * may be null.
     */
    private       Boolean                   isFirstStat;
    private       Boolean                   isLastStat;
    private       int                       homeTeamColor;
    private       int                       awayTeamColor;

    public MatchStatsRowData(StatGroupModel statGroupModel, int homeTeamColor, int awayTeamColor,
                             DelegateViewType type)
    {
        // Starts collapsed and marked as neither first nor last.
        this(statGroupModel, homeTeamColor, awayTeamColor, type, false, false, false);
    }

    public MatchStatsRowData(StatGroupModel statGroupModel, int homeTeamColor, int awayTeamColor,
                             DelegateViewType type, boolean isExpanded, Boolean isFirstStat, Boolean isLastStat)
    {
        this.statGroupModel = statGroupModel;
        this.isExpanded = isExpanded;
        this.type = type;
        this.homeTeamColor = homeTeamColor;
        this.awayTeamColor = awayTeamColor;
        this.isFirstStat = isFirstStat;
        this.isLastStat = isLastStat;
    }

    public MatchStatsRowData(Parcel in)
    {
        statGroupModel = (StatGroupModel) in.readValue(MatchStatsRowData.class.getClassLoader());
        isExpanded = (Boolean) in.readValue(MatchStatsRowData.class.getClassLoader());
        // The type travels as its ordinal, so 3 is read back as DelegateViewType.values()[3]; the
        // enum order must be the same at write and read time.
        int tmpTypeIndex = in.readInt();
        type = DelegateViewType.values()[tmpTypeIndex];
        homeTeamColor = in.readInt();
        awayTeamColor = in.readInt();
        isFirstStat = (Boolean) in.readValue(MatchStatsRowData.class.getClassLoader());
        isLastStat = (Boolean) in.readValue(MatchStatsRowData.class.getClassLoader());
    }

    public int getHomeTeamColor()
    {
        return homeTeamColor;
    }

    public int getAwayTeamColor()
    {
        return awayTeamColor;
    }

    public StatGroupModel getStatGroup()
    {
        return statGroupModel;
    }

    public boolean isExpanded()
    {
        return isExpanded;
    }

    public void setIsExpanded(boolean isExpanded)
    {
        this.isExpanded = isExpanded;
    }

    public Boolean isFirstStat()
    {
        return isFirstStat;
    }

    public void setIsFirstStat(Boolean firstStat)
    {
        isFirstStat = firstStat;
    }

    public Boolean isLastStat()
    {
        return isLastStat;
    }

    public void setIsLastStat(Boolean lastStat)
    {
        isLastStat = lastStat;
    }

    @Override
    public DelegateViewType getDelegateViewType()
    {
        return type;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        // Parcel.writeValue throws for types it cannot write, so StatGroupModel must be one it
        // supports, such as Parcelable or Serializable.
        dest.writeValue(statGroupModel);
        dest.writeValue(isExpanded);
        dest.writeInt(type.ordinal());
        dest.writeInt(homeTeamColor);
        dest.writeInt(awayTeamColor);
        dest.writeValue(isFirstStat);
        dest.writeValue(isLastStat);
    }

    /**
     * Subclasses declare their own CREATOR so that rows restored from a parcel keep their subclass
     * and extra field.
     */
    public static final Parcelable.Creator<MatchStatsRowData> CREATOR = new Parcelable.Creator<MatchStatsRowData>()
    {
        public MatchStatsRowData createFromParcel(Parcel in)
        {
            return new MatchStatsRowData(in);
        }

        public MatchStatsRowData[] newArray(int size)
        {
            return new MatchStatsRowData[size];
        }
    };
}
