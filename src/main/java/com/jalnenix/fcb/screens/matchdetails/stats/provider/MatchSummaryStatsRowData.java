/*
 * A statistics row that also carries a MatchSummary. It passes the shared row fields to
 * MatchStatsRowData and appends the summary after them in the parcel.
 */
package com.jalnenix.fcb.screens.matchdetails.stats.provider;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.screens.match.MatchSummary;
import com.jalnenix.fcb.model.screens.match.stats.StatGroupModel;

public class MatchSummaryStatsRowData extends MatchStatsRowData
{
    public MatchSummaryStatsRowData(StatGroupModel statGroupModel, int homeTeamColor, int awayTeamColor,
                                    MatchSummary matchSummary, DelegateViewType type)
    {
        // Defaults to collapsed and neither first nor last, like the base convenience constructor.
        this(statGroupModel, homeTeamColor, awayTeamColor, matchSummary, type, false, false, false);
    }

    public MatchSummaryStatsRowData(StatGroupModel statGroupModel, int homeTeamColor, int awayTeamColor,
                                    MatchSummary matchSummary, DelegateViewType type,
                                    boolean isExpanded, Boolean isFirstStat, Boolean isLastStat)
    {
        super(statGroupModel, homeTeamColor, awayTeamColor, type, isExpanded, isFirstStat, isLastStat);
        this.matchSummary = matchSummary;
    }

    public MatchSummaryStatsRowData(Parcel in)
    {
        super(in);
        // super(in) must run first because the base fields sit ahead of the summary in the parcel.
        // The summary is read last to match writeToParcel.
        matchSummary = (MatchSummary) in.readValue(MatchStatsRowData.class.getClassLoader());
    }

    private final MatchSummary matchSummary;

    public MatchSummary getMatchSummary()
    {
        return matchSummary;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // Written after the base fields, mirroring the read order in the Parcel constructor.
        // MatchSummary must be a type that Parcel.writeValue accepts.
        dest.writeValue(matchSummary);
    }

    /**
     * Hides the base CREATOR so that unparcelling this class builds a MatchSummaryStatsRowData
     * with its summary.
     */
    public static final Parcelable.Creator<MatchSummaryStatsRowData> CREATOR = new Parcelable.Creator<MatchSummaryStatsRowData>()
    {
        public MatchSummaryStatsRowData createFromParcel(Parcel in)
        {
            return new MatchSummaryStatsRowData(in);
        }

        public MatchSummaryStatsRowData[] newArray(int size)
        {
            return new MatchSummaryStatsRowData[size];
        }
    };
}
