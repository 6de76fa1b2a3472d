/*
 * Holds a team's game record for one league and season, shown as a chart through the
 * TEAM_GAMES_STATS_CHART view type.
 */
package com.jalnenix.fcb.model.cards.teamstats;

import android.support.annotation.NonNull;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.screens.common.League;

public abstract class GamesChartDelegateModel implements DelegateTypedItem {

    /**
     * The counts are stored as given. Nothing here relates totalGames to wins, draws and losses,
     * and the view type is always TEAM_GAMES_STATS_CHART.
     */
    public static GamesChartDelegateModel create(
        @NonNull League league,
        @NonNull String season,
        int totalGames,
        int wins,
        int draws,
        int losses) {
        return new AutoValue_GamesChartDelegateModel(
            DelegateViewType.TEAM_GAMES_STATS_CHART,
            league,
            season,
            totalGames,
            wins,
            draws,
            losses
        );
    }

    @NonNull
    public abstract League getLeague();

    @NonNull
    public abstract String getSeason();

    public abstract int getTotalGames();

    public abstract int getWins();

    public abstract int getDraws();

    public abstract int getLosses();

}
