/*
 * Builds the rows of the match statistics list for one match. The caller sets the match id first.
 * The base live-data provider then calls requestNewItems, which asks the live match repository for
 * the match and maps it into rows with MatchStatsRowDataMap. The mapper gets the team colours, the
 * Bayern team id, the bootstrap data and the set of view types whose rows are currently expanded
 * in data.
 */
package com.jalnenix.fcb.screens.matchdetails.stats.provider;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.repositories.live.LiveMatchRepository;
import com.jalnenix.fcb.screens.common.FcbLiveDataProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;

public class MatchStatsDataProvider extends FcbLiveDataProvider<MatchStatsRowData>
{
    //region Constants
    private static final String MATCH_STATS_ARG = "MATCH_STATS_ARG";

    //endregion
    //region Members
    private final LiveMatchRepository      liveMatchRepository;
    /**
     * Null until setMatchId is called, and requestNewItems needs it to be set.
     */
    private       String                   matchId;
    private       String                   bayernTeamId;
    private       int                      bayernColor;
    private       int                      opponentColor;
    private final Localization             localization;
    private final BootstrapCompetitionsIds bootstrapCompetitionsIds;
    private final FlavorBootstrapFeeds     bootstrapFeeds;

    //endregion
    //region Constructors
    public MatchStatsDataProvider(LiveMatchRepository liveMatchRepository,
                                  String bayernTeamId,
                                  int bayernColor,
                                  int opponentColor,
                                  Localization localization,
                                  BootstrapCompetitionsIds bootstrapCompetitionsIds,
                                  FlavorBootstrapFeeds bootstrapFeeds)
    {
        this.liveMatchRepository = liveMatchRepository;
        this.bayernTeamId = bayernTeamId;
        this.bayernColor = bayernColor;
        this.opponentColor = opponentColor;
        this.localization = localization;
        this.bootstrapCompetitionsIds = bootstrapCompetitionsIds;
        this.bootstrapFeeds = bootstrapFeeds;
    }

    //endregion
    //region Public Methods
    public void setMatchId(String matchId)
    {
        this.matchId = matchId;
    }

    //endregion
    //region Implementation
    @Override
    protected Observable<List<MatchStatsRowData>> requestNewItems(boolean forceFromNetwork)
    {
        // The null check throws from this method itself rather than returning an error Observable.
        // A caller that skips setMatchId therefore gets an IllegalStateException at the moment it
        // requests items.
        if (null != matchId) {
            return liveMatchRepository.getMatch(matchId, forceFromNetwork)
                                      .map(new MatchStatsRowDataMap(localization, bayernTeamId, bayernColor,
                                                                    opponentColor, getExpandedObjectTypes(),
                                                                    bootstrapCompetitionsIds, bootstrapFeeds));
        } else {
            throw new IllegalStateException("matchId is null");
        }
    }

    /**
     * Collects the ordinal of each expanded row's view type. The set is keyed by view type, not by
     * row, so two expanded rows of the same type add one entry, and no rows or no expanded rows
     * give an empty set. It reads data when requestNewItems builds the mapper, not when the
     * repository emits.
     */
    private Set<Integer> getExpandedObjectTypes()
    {
        HashSet<Integer> expandedTypes = new HashSet<>();
        for (MatchStatsRowData datum : data) {
            if (datum.isExpanded()) {
                expandedTypes.add(datum.getDelegateViewType().ordinal());
            }
        }
        return expandedTypes;
    }

    /**
     * Every instance returns the same key, MATCH_STATS_ARG, for its cached items.
     */
    @Override
    protected String getCachedItemsBundleKey()
    {
        return MATCH_STATS_ARG;
    }
    //endregion
}
