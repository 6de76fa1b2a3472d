/*
 * Turns a backend match response into the ordered, read-only list of rows shown on the match
 * statistics screen. call chooses each side's colour, then builds every row from team statistics
 * (the general and offense lists) and per-player individual statistics, found by fixed string ids.
 * A builder method returns null when its data is missing, and call removes those nulls. call then
 * marks the first and last real rows, appends an empty trailing row, and sets the expanded flag
 * from the configured set. The private MatchStatsBuilder collects one side's entries, so each row
 * is built twice, once for home and once for away.
 */
package com.jalnenix.fcb.screens.matchdetails.stats.provider;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationModule;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.match.BackendMatchResponse;
import com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatRecord;
import com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatValue;
import com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatValueRecord;
import com.jalnenix.fcb.model.backend.match.statistics.BackendMatchStatRecord;
import com.jalnenix.fcb.model.backend.match.statistics.BackendMatchTeamStatRecord;
import com.jalnenix.fcb.model.backend.match.statistics.BackendStatisticsPlayer;
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.model.screens.match.MatchSummary;
import com.jalnenix.fcb.model.screens.match.stats.DefaultStatEntity;
import com.jalnenix.fcb.model.screens.match.stats.DefaultStatGroup;
import com.jalnenix.fcb.model.screens.match.stats.StatEntityModel;
import com.jalnenix.fcb.model.screens.match.stats.StatEntityModel.StatType;
import com.jalnenix.fcb.model.screens.match.stats.StatGroupModel;
import com.jalnenix.fcb.screens.matchdetails.MatchResponseToSummaryMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.functions.Func1;

/**
 * Provides {@link List} of {@link MatchStatsRowData} presenting match stats {@link BackendMatchStatistics}
 * <p>
 * Currently there are two match stats types: team stats and individual stats.
 */
public class MatchStatsRowDataMap implements Func1<BackendMatchResponse, List<MatchStatsRowData>> {

    // STATS IDs (Do not localize)
    public static final String POSSESSION_PERSENTAGE_STAT_ID = "possession_percentage";
    /**
     * Ids are matched with exact String.equals against each record's id; the first record with a
     * matching id wins. Some ids, such as TOTAL_SHOTS_STAT_ID, WON_TACKLE_STAT_ID, FOUL_STAT_ID
     * and TOUCHES_STAT_ID, are looked up both in a team list and in the individual list.
     */
    public static final String TOTAL_SHOTS_STAT_ID = "total_scoring_att";
    public static final String ONTARGET_SHOTS_STAT_ID = "ontarget_scoring_att";
    public static final String DUELS_WON_STAT_ID = "duel_won";
    public static final String CORNERS_WON_STAT_ID = "won_corners";
    public static final String CROSSES_STAT_ID = "total_cross_nocorner";
    public static final String OFFSIDES_STAT_ID = "total_offside";
    public static final String GOAL_KICKS_STAT_ID = "goal_kicks";
    public static final String WON_TACKLE_STAT_ID = "won_tackle";
    public static final String FOUL_STAT_ID = "fk_foul_won";
    public static final String TOUCHES_STAT_ID = "touches";
    public static final String POSSESSION_ATTACKING_STAT_ID = "poss_won_att_3rd";
    public static final String POSSESSION_MIDDLE_STAT_ID = "poss_won_mid_3rd";
    public static final String POSSESSION_DEFENSIVE_STAT_ID = "poss_won_def_3rd";

    /**
     * getValueType compares a record's type string with this value; any other string, including
     * null, is treated as StatType.INTEGER.
     */
    public static final String STAT_TYPE_PERSENTAGE = "percentage";
    public static final String STAT_TYPE_TOTAL = "total";

    private Localization localization = LocalizationModule.DUMMY_LOCALIZATION;

    private final MatchResponseToSummaryMap matchResponseToSummaryMap;
    private final String bayernTeamId;
    /**
     * Holds DelegateViewType ordinals, not the enums. The constructor stores the caller's set as
     * given and call reads it on every invocation, so changes to the set show up in lists built
     * later.
     */
    private final Set<Integer> expandedTypes;

    private final BootstrapCompetitionsIds bootstrapCompetitionsIds;
    private final FlavorBootstrapFeeds bootstrapFeeds;

    /**
     * These two colours are handed to home and away according to which side matches bayernTeamId,
     * in call.
     */
    private int bayernTeamColor;
    private int opponentTeamColor;

    public MatchStatsRowDataMap(Localization localization,
                                String bayernTeamId,
                                int bayernTeamColor,
                                int opponentTeamColor,
                                Set<Integer> expandedTypes,
                                BootstrapCompetitionsIds bootstrapCompetitionsIds,
                                FlavorBootstrapFeeds bootstrapFeeds) {
        this.localization = localization;
        this.bayernTeamId = bayernTeamId;
        this.bayernTeamColor = bayernTeamColor;
        this.opponentTeamColor = opponentTeamColor;
        this.expandedTypes = expandedTypes;
        this.bootstrapCompetitionsIds = bootstrapCompetitionsIds;
        this.bootstrapFeeds = bootstrapFeeds;
        matchResponseToSummaryMap = new MatchResponseToSummaryMap(localization, false);
    }

    /**
     * Produces the whole row list for one response. Row order here is display order. Every builder
     * may return null, except the trailing row, so the list holds only the rows whose statistics
     * were present.
     */
    @Override
    public List<MatchStatsRowData> call(BackendMatchResponse response) {
        // The home id is null when the match has no home team, so homeTeam is false in that case
        // and the bayern colour goes to the away side.
        final String homeTeamId = response.getMatch().getHomeTeam() != null ? response.getMatch().getHomeTeam().getId() : null;
        final boolean homeTeam = response.getMatch().getHomeTeam() != null && homeTeamId != null && homeTeamId.equals(bayernTeamId);
        // Example: home id equals bayernTeamId gives home = bayernTeamColor and away =
        // opponentTeamColor; any other home id, or none, swaps them.
        final int homeTeamColor = homeTeam ? bayernTeamColor : opponentTeamColor;
        final int awayTeamColor = homeTeam ? opponentTeamColor : bayernTeamColor;
        // Without team statistics no rows are built at all, not even the trailing row, even when
        // individual statistics exist.
        if (response.getStatistics() == null || response.getStatistics().getTeamStatistic() == null) {
            return Collections.emptyList();
        }

        List<MatchStatsRowData> statEntities = new ArrayList<>();
        // The combined possession-and-shots row is added first; the first-stat marking below skips
        // it.
        statEntities.add(makePossessionAndShotsRow(response, homeTeamColor, awayTeamColor));
        statEntities.add(makeShotsRow(response, homeTeamColor, awayTeamColor, localization));
        statEntities.add(makePossessionRow(response, homeTeamColor, awayTeamColor));
        // Duels and offsides are read from the general list, while corners and crosses come from
        // the offense list.
        statEntities.add(makeSimpleStatRow(safeGetGeneralStat(response, DUELS_WON_STAT_ID),
                                           homeTeamColor,
                                           awayTeamColor,
                                           DelegateViewType.STATS_DUELS_TYPE));
        statEntities.add(makeSimpleStatRow(safeGetOffensiveStat(response, CORNERS_WON_STAT_ID),
                                           homeTeamColor,
                                           awayTeamColor,
                                           DelegateViewType.STATS_CORNERS_TYPE));
        statEntities.add(makeSimpleStatRow(safeGetOffensiveStat(response, CROSSES_STAT_ID),
                                           homeTeamColor,
                                           awayTeamColor,
                                           DelegateViewType.STATS_CROSSES_TYPE));
        statEntities.add(makeSimpleStatRow(safeGetGeneralStat(response, OFFSIDES_STAT_ID),
                                           homeTeamColor,
                                           awayTeamColor,
                                           DelegateViewType.STATS_OFFSIDES_TYPE));
        // This row takes a localized title; the three rows after it pass null, so
        // makeStatWithIndividualsRow falls back to the team stat's own name.
        statEntities.add(
                makeStatWithIndividualsRow(localization.getValue(R.string.goal_attempts_key),
                        safeGetOffensiveStat(response, ONTARGET_SHOTS_STAT_ID),
                        safeGetIndividualStat(response, GOAL_KICKS_STAT_ID),
                        safeGetPlayers(response),
                        homeTeamColor,
                        awayTeamColor,
                        DelegateViewType.STATS_GOAL_ATTEMPTS_TYPE));
        statEntities.add(makeStatWithIndividualsRow(null,
                                                    safeGetGeneralStat(response, WON_TACKLE_STAT_ID),
                                                    safeGetIndividualStat(response, WON_TACKLE_STAT_ID),
                                                    safeGetPlayers(response),
                                                    homeTeamColor,
                                                    awayTeamColor,
                                                    DelegateViewType.STATS_TACKLES_WON_TYPE));
        statEntities.add(makeStatWithIndividualsRow(null,
                                                    safeGetGeneralStat(response, FOUL_STAT_ID),
                                                    safeGetIndividualStat(response, FOUL_STAT_ID),
                                                    safeGetPlayers(response),
                                                    homeTeamColor,
                                                    awayTeamColor,
                                                    DelegateViewType.STATS_FOULS_WON_TYPE));
        statEntities.add(makeStatWithIndividualsRow(null,
                                                    safeGetGeneralStat(response, TOUCHES_STAT_ID),
                                                    safeGetIndividualStat(response, TOUCHES_STAT_ID),
                                                    safeGetPlayers(response),
                                                    homeTeamColor,
                                                    awayTeamColor,
                                                    DelegateViewType.STATS_BALL_CONTACT_TYPE));
        // This row has no team total, only per-player entries, and is dropped when either side has
        // none.
        statEntities.add(makeIndividualStatRow(
                localization.getValue(R.string.shots_player_comparison_key),
                safeGetIndividualStat(response, TOTAL_SHOTS_STAT_ID),
                safeGetPlayers(response),
                homeTeamColor, awayTeamColor, DelegateViewType.STATS_SHOTS_BY_PLAYER_TYPE));

        // Removing a singleton list of null removes every null element, which drops each row whose
        // builder found no data.
        statEntities.removeAll(Collections.singletonList(null));
        if (!statEntities.isEmpty()) {
            // The first row that is not the combined possession-and-shots row gets the first flag.
            // Example: with the combined row and then shots present, the shots row is flagged.
            for (MatchStatsRowData entity : statEntities) {
                if (entity.getDelegateViewType() != DelegateViewType.STATS_POSSESSION_AND_SHOTS_TYPE) {
                    entity.setIsFirstStat(true);
                    break;
                }
            }
            // The last remaining data row gets the last flag. This happens before the trailer is
            // appended, so the trailer is never flagged first or last.
            statEntities.get(statEntities.size() - 1).setIsLastStat(true);
        }
        // The trailing row has an empty stat group and is added whenever team statistics exist,
        // even if every data row was dropped.
        statEntities.add(makeEmptyStatRow(homeTeamColor, awayTeamColor, DelegateViewType.STATS_LAST_ITEM_TYPE));

        for (MatchStatsRowData statEntity : statEntities) {
            // Matching is by ordinal, so reordering DelegateViewType constants changes which rows
            // come out expanded. The trailing row is checked too.
            if (expandedTypes.contains(statEntity.getDelegateViewType().ordinal())) {
                statEntity.setIsExpanded(true);
            }
        }

        // Callers cannot add or remove rows, but the row objects themselves stay mutable.
        return Collections.unmodifiableList(statEntities);
    }


    /**
     * Builds a row with a single entry per side taken from one team stat. A null stat means the id
     * was not found, and the row is skipped.
     */
    @Nullable
    private static MatchStatsRowData makeSimpleStatRow(@Nullable BackendMatchTeamStatRecord stat,
                                                       int homeTeamColor,
                                                       int awayTeamColor,
                                                       DelegateViewType delegateViewType) {
        if (stat == null) {
            return null;
        }
        // The same record feeds both sides; the boolean picks the home or the away value.
        List<StatEntityModel> homeTeamStats = MatchStatsBuilder.create().append(stat, true).build();
        List<StatEntityModel> awayTeamStats = MatchStatsBuilder.create().append(stat, false).build();
        return new MatchStatsRowData(DefaultStatGroup.create(stat.getName(), homeTeamStats, awayTeamStats),
                homeTeamColor,
                awayTeamColor,
                delegateViewType);
    }

    /**
     * Builds the shots row. Each side starts with an untitled total-shots entry; when on-target
     * data exists, it adds accuracy (if total shots are above zero), then the titled total and
     * on-target entries.
     */
    @Nullable
    private static MatchStatsRowData makeShotsRow(@NonNull BackendMatchResponse response,
                                                  int homeTeamColor,
                                                  int awayTeamColor,
                                                  @NonNull Localization localization) {
        final BackendMatchTeamStatRecord totalShotsStats = safeGetOffensiveStat(response, TOTAL_SHOTS_STAT_ID);
        // A missing total or missing values drops the row; the accuracy division below relies on
        // these values being present.
        if (totalShotsStats == null || totalShotsStats.getValues() == null) {
            return null;
        }
        final String shotAccuracyTitle = localization.getValue(R.string.shots_accuracy_key);
        final String shotsTitle = localization.getValue(R.string.shots_key);
        final MatchStatsBuilder shotsStatsBuilderHome = MatchStatsBuilder.create();
        final MatchStatsBuilder shotsStatsBuilderAway = MatchStatsBuilder.create();
        shotsStatsBuilderHome.append(null, totalShotsStats, true);
        shotsStatsBuilderAway.append(null, totalShotsStats, false);

        final BackendMatchTeamStatRecord ontargetShotsStats = safeGetOffensiveStat(response, ONTARGET_SHOTS_STAT_ID);
        if (ontargetShotsStats != null && ontargetShotsStats.getValues() != null) {
            // The zero check keeps the division safe. Example: 4 on target of 10 shots gives 4 *
            // 100 / 10 = 40; integer division truncates, so 1 of 3 gives 33.
            if (totalShotsStats.getValues().getHomeValue() > 0) {
                final int homeTeamShotPercentage = ontargetShotsStats.getValues().getHomeValue() * 100 / totalShotsStats.getValues()
                                                                                                                        .getHomeValue();
                shotsStatsBuilderHome.append(shotAccuracyTitle, homeTeamShotPercentage, StatEntityModel.StatType.PERCENT);
            }
            // Without on-target data neither side gets accuracy or the titled entries, and the row
            // keeps only the untitled total.
            shotsStatsBuilderHome.append(totalShotsStats, true).append(ontargetShotsStats, true);
            if (totalShotsStats.getValues().getAwayValue() > 0) {
                int awayTeamShotPercentage = ontargetShotsStats.getValues().getAwayValue() * 100 / totalShotsStats.getValues()
                                                                                                                    .getAwayValue();
                shotsStatsBuilderAway.append(shotAccuracyTitle, awayTeamShotPercentage, StatEntityModel.StatType.PERCENT);
            }
            shotsStatsBuilderAway.append(totalShotsStats, false).append(ontargetShotsStats, false);
        }

        final List<StatEntityModel> homeTeamStats = shotsStatsBuilderHome.build();
        final List<StatEntityModel> awayTeamStats = shotsStatsBuilderAway.build();
        return new MatchStatsRowData(DefaultStatGroup.create(shotsTitle, homeTeamStats, awayTeamStats),
                homeTeamColor,
                awayTeamColor,
                DelegateViewType.STATS_SHOTS_TYPE);
    }

    /**
     * Builds the possession row: the overall possession value, followed by each pitch third's
     * share of possession won, as a percentage of that side's three-thirds sum.
     */
    @Nullable
    private static MatchStatsRowData makePossessionRow(@NonNull BackendMatchResponse response,
                                                       int homeTeamColor,
                                                       int awayTeamColor) {

        // Falls back to an empty list when statistics are missing, so findStatById returns null
        // for every id below.
        List<BackendMatchTeamStatRecord> generalStats = Collections.emptyList();
        if (response.getStatistics() != null) {
            if (response.getStatistics().getTeamStatistic() != null) {
                generalStats = response.getStatistics().getTeamStatistic().getGeneral();
            } else {
                generalStats = Collections.emptyList();
            }
        }
        final BackendMatchTeamStatRecord possessionStats = findStatById(POSSESSION_PERSENTAGE_STAT_ID, generalStats);
        final BackendMatchTeamStatRecord possessionAttackingStats = findStatById(POSSESSION_ATTACKING_STAT_ID, generalStats);
        final BackendMatchTeamStatRecord possessionDefensiveStats = findStatById(POSSESSION_DEFENSIVE_STAT_ID, generalStats);
        final BackendMatchTeamStatRecord possessionMiddleStats = findStatById(POSSESSION_MIDDLE_STAT_ID, generalStats);
        // Thirds that are missing, or have no values, count as 0, so they add nothing to the
        // totals.
        int posAttackingH = 0;
        int posAttackingA = 0;
        if (possessionAttackingStats != null && possessionAttackingStats.getValues() != null) {
            posAttackingH = possessionAttackingStats.getValues().getHomeValue();
            posAttackingA = possessionAttackingStats.getValues().getAwayValue();
        }
        int posDefensiveH = 0;
        int posDefensiveA = 0;
        if (possessionDefensiveStats != null && possessionDefensiveStats.getValues() != null) {
            posDefensiveH = possessionDefensiveStats.getValues().getHomeValue();
            posDefensiveA = possessionDefensiveStats.getValues().getAwayValue();
        }

        int posMiddleH = 0;
        int posMiddleA = 0;
        if (possessionMiddleStats != null && possessionMiddleStats.getValues() != null) {
            posMiddleH = possessionMiddleStats.getValues().getHomeValue();
            posMiddleA = possessionMiddleStats.getValues().getAwayValue();
        }
        // Each side is normalized on its own total. Example: home values 20, 30 and 50 sum to 100,
        // giving 20, 30 and 50 percent; three values of 7 give 33 each, which sums to 99.
        int totalValue = posAttackingH + posDefensiveH + posMiddleH;
        int totalValueA = posAttackingA + posDefensiveA + posMiddleA;

        String statsTitle = null;
        List<StatEntityModel> homeTeamStats = Collections.emptyList();
        List<StatEntityModel> awayTeamStats = Collections.emptyList();
        MatchStatsBuilder homeBuilder = MatchStatsBuilder.create();
        MatchStatsBuilder awayBuilder = MatchStatsBuilder.create();
        // Without the overall possession stat no entries are built, even when third data exists,
        // and the row is dropped below.
        if (possessionStats != null) {
            statsTitle = possessionStats.getName();
            homeBuilder.append(null, possessionStats, true);
            awayBuilder.append(null, possessionStats, false);
            if (possessionAttackingStats != null) {
                homeBuilder.append(possessionAttackingStats.getName(),
                        totalValue == 0 ? 0 : posAttackingH * 100 / totalValue,
                        StatType.PERCENT);
                awayBuilder.append(possessionAttackingStats.getName(),
                        totalValueA == 0 ? 0 : posAttackingA * 100 / totalValueA,
                        StatType.PERCENT);
            }
            if (possessionDefensiveStats != null) {
                homeBuilder.append(possessionDefensiveStats.getName(),
                        totalValue == 0 ? 0 : posDefensiveH * 100 / totalValue,
                        StatType.PERCENT);
                awayBuilder.append(possessionDefensiveStats.getName(),
                        totalValueA == 0 ? 0 : posDefensiveA * 100 / totalValueA,
                        StatType.PERCENT);
            }
            if (possessionMiddleStats != null) {
                homeBuilder.append(possessionMiddleStats.getName(),
                        totalValue == 0 ? 0 : posMiddleH * 100 / totalValue,
                        StatType.PERCENT);
                awayBuilder.append(possessionMiddleStats.getName(),
                        totalValueA == 0 ? 0 : posMiddleA * 100 / totalValueA,
                        StatType.PERCENT);
            }
            homeTeamStats = homeBuilder.build();
            awayTeamStats = awayBuilder.build();
        }
        // Once possessionStats exists both lists hold at least the possession entry, so in
        // practice this only rejects the case where possession is missing.
        if (homeTeamStats.isEmpty() || awayTeamStats.isEmpty()) {
            return null;
        }
        return new MatchStatsRowData(DefaultStatGroup.create(statsTitle,
                homeTeamStats,
                awayTeamStats),
                homeTeamColor,
                awayTeamColor,
                DelegateViewType.STATS_POSSESSION_TYPE);
    }

    /**
     * Builds a row whose team total comes first on each side, followed by one entry per player
     * from the individual stat. Only a missing team stat drops the row; a missing individual stat
     * leaves just the total.
     */
    @Nullable
    private static MatchStatsRowData makeStatWithIndividualsRow(@Nullable String title,
                                                                @Nullable BackendMatchTeamStatRecord stat,
                                                                @Nullable BackendMatchIndividualStatRecord individualStat,
                                                                @NonNull Map<String, BackendStatisticsPlayer> players,
                                                                int homeTeamColor,
                                                                int awayTeamColor,
                                                                DelegateViewType delegateViewType) {
        if (stat == null) {
            return null;
        }
        // A caller-supplied title takes priority over the team stat's name.
        title = title != null ? title : stat.getName();
        final List<StatEntityModel> homeTeamStats = MatchStatsBuilder.create().append(stat, true).appendIndividualStats(individualStat,
                players,
                true).build();
        final List<StatEntityModel> awayTeamStats = MatchStatsBuilder.create().append(stat, false).appendIndividualStats(individualStat,
                players,
                false).build();
        return new MatchStatsRowData(DefaultStatGroup.create(title, homeTeamStats, awayTeamStats),
                homeTeamColor,
                awayTeamColor,
                delegateViewType);
    }

    /**
     * Builds a row with no title and no entries; call uses it for the trailing row.
     */
    private static MatchStatsRowData makeEmptyStatRow(int homeTeamColor,
                                                      int awayTeamColor,
                                                      DelegateViewType delegateViewType) {
        return new MatchStatsRowData(DefaultStatGroup.create(null, Collections.<StatEntityModel>emptyList(), Collections.<StatEntityModel>emptyList()),
                homeTeamColor, awayTeamColor, delegateViewType);
    }

    private static MatchStatsRowData makeEmptyStatRow(int homeTeamColor,
                                                      int awayTeamColor,
                                                      MatchSummary matchSummary,
                                                      DelegateViewType delegateViewType) {
        return new MatchSummaryStatsRowData(DefaultStatGroup.create(null, Collections.<StatEntityModel>emptyList(), Collections
                .<StatEntityModel>emptyList()), homeTeamColor, awayTeamColor, matchSummary, delegateViewType);
    }

    /**
     * Builds a row from per-player values only. The title falls back to the individual stat's name
     * and stays null if both are missing.
     */
    @Nullable
    private static MatchStatsRowData makeIndividualStatRow(@Nullable String title,
                                                           @Nullable BackendMatchIndividualStatRecord stat,
                                                           @NonNull Map<String, BackendStatisticsPlayer> players,
                                                           int homeTeamColor,
                                                           int awayTeamColor,
                                                           DelegateViewType delegateViewType) {
        if (title == null) {
            title = stat != null ? stat.getName() : null;
        }
        List<StatEntityModel> homeTeamStats = MatchStatsBuilder.create().appendIndividualStats(stat, players, true).build();
        List<StatEntityModel> awayTeamStats = MatchStatsBuilder.create().appendIndividualStats(stat, players, false).build();
        // Both sides must have entries. Example: three home shooters and no away shooter gives an
        // empty away list, so the whole row is dropped.
        if (homeTeamStats.isEmpty() || awayTeamStats.isEmpty()) {
            return null;
        }
        return new MatchStatsRowData(DefaultStatGroup.create(title, homeTeamStats, awayTeamStats),
                homeTeamColor,
                awayTeamColor,
                delegateViewType);
    }

    /**
     * Builds the combined row: a possession group and an optional shots group, with each entry
     * titled by the team's medium name instead of the stat name.
     */
    @Nullable
    @SuppressLint("DefaultLocale")
    private static MatchStatsRowData makePossessionAndShotsRow(BackendMatchResponse response,
                                                               int homeTeamColor,
                                                               int awayTeamColor) {
        // A missing team leaves its name null, so the matching entries have no title.
        String homeTeamName = null;
        if (response.getMatch().getHomeTeam() != null) {
            homeTeamName = response.getMatch().getHomeTeam().getNameMedium();
        }

        String awayTeamName = null;
        if (response.getMatch().getAwayTeam() != null) {
            awayTeamName = response.getMatch().getAwayTeam().getNameMedium();
        }
        List<BackendMatchTeamStatRecord> generalStats = Collections.emptyList();
        List<BackendMatchTeamStatRecord> offenseStats = Collections.emptyList();
        if (response.getStatistics() != null) {
            generalStats = (response.getStatistics().getTeamStatistic() != null) ? response.getStatistics()
                                                                                           .getTeamStatistic()
                                                                                           .getGeneral() : Collections.<BackendMatchTeamStatRecord>emptyList();
            offenseStats = (response.getStatistics().getTeamStatistic() != null) ? response.getStatistics()
                                                                                            .getTeamStatistic()
                                                                                            .getOffense() : Collections.<BackendMatchTeamStatRecord>emptyList();
        }
        BackendMatchTeamStatRecord possessionStats = findStatById(POSSESSION_PERSENTAGE_STAT_ID, generalStats);
        // Possession is required; without it the whole combined row is dropped, even when shots
        // exist.
        if (possessionStats == null) {
            return null;
        }
        StatGroupModel possessionStatGroup = DefaultStatGroup.create(possessionStats.getName(),
                MatchStatsBuilder.create().append(homeTeamName, possessionStats, true).build(),
                MatchStatsBuilder.create().append(awayTeamName, possessionStats, false).build());

        final BackendMatchTeamStatRecord shotsStats = findStatById(TOTAL_SHOTS_STAT_ID, offenseStats);
        final MatchStatsBuilder homeTeamStatBuilder = MatchStatsBuilder.create();
        final MatchStatsBuilder awayTeamStatBuilder = MatchStatsBuilder.create();
        // Stays null when total shots are missing, so TwoStatsRowData may receive a null second
        // group.
        StatGroupModel shotsStatGroup = null;
        if (shotsStats != null) {
            String shotsTitle = shotsStats.getName();
            homeTeamStatBuilder.append(homeTeamName, shotsStats, true);
            awayTeamStatBuilder.append(awayTeamName, shotsStats, false);
            // On-target shots are added only after total shots, so each side's shots group lists
            // total first, then on target.
            BackendMatchTeamStatRecord ontargetShotsStats = findStatById(ONTARGET_SHOTS_STAT_ID, offenseStats);
            if (ontargetShotsStats != null) {
                homeTeamStatBuilder.append(homeTeamName, ontargetShotsStats, true);
                awayTeamStatBuilder.append(awayTeamName, ontargetShotsStats, false);
            }
            shotsStatGroup = DefaultStatGroup.create(shotsTitle, homeTeamStatBuilder.build(), awayTeamStatBuilder.build());
        }
        return new TwoStatsRowData(possessionStatGroup,
                shotsStatGroup,
                homeTeamColor,
                awayTeamColor,
                DelegateViewType.STATS_POSSESSION_AND_SHOTS_TYPE);
    }

    /**
     * Looks an id up in the offense team list, treating missing statistics as an empty list so the
     * result is null rather than an exception.
     */
    private static BackendMatchTeamStatRecord safeGetOffensiveStat(final BackendMatchResponse response, final String statId) {
        return findStatById(statId, (response.getStatistics() != null && response.getStatistics().getTeamStatistic() != null) ? response
                .getStatistics()
                .getTeamStatistic()
                .getOffense() : Collections.<BackendMatchTeamStatRecord>emptyList());
    }

    /**
     * Same lookup as safeGetOffensiveStat, but against the general team list.
     */
    private static BackendMatchTeamStatRecord safeGetGeneralStat(final BackendMatchResponse response, final String statId) {
        List<BackendMatchTeamStatRecord> generalStats = Collections.emptyList();

        if (response.getStatistics() != null) {
            if (response.getStatistics().getTeamStatistic() != null) {
                generalStats = response.getStatistics().getTeamStatistic().getGeneral();
            } else {
                generalStats = Collections.emptyList();
            }
        }
        return findStatById(statId, generalStats);
    }

    /**
     * Looks an id up in the individual statistics list; missing statistics give null.
     */
    private static BackendMatchIndividualStatRecord safeGetIndividualStat(final BackendMatchResponse response, final String statId) {
        return findStatById(statId, (response.getStatistics() != null && response.getStatistics().getIndividualStatistic()
                != null) ?
                                    response.getStatistics().getIndividualStatistic() :
                                    Collections.<BackendMatchIndividualStatRecord>emptyList());
    }

    /**
     * Returns the player map keyed by player reference, or an empty map, so appendIndividualStats
     * can call get without checking for null.
     */
    private static Map<String, BackendStatisticsPlayer> safeGetPlayers(final BackendMatchResponse response) {
        return response.getStatistics() != null && response.getStatistics().getPlayers() != null ? response.getStatistics()
                .getPlayers() : Collections.<String, BackendStatisticsPlayer>emptyMap();
    }

    /**
     * Linear search that returns the first record whose id equals the given id. A null list or no
     * match gives null. The id itself must not be null; every caller passes a constant.
     */
    @Nullable
    private static <T extends BackendMatchStatRecord> T findStatById(final String id, final List<T> statRows) {
        if (statRows != null) {
            for (final T row : statRows) {
                if (id.equals(row.getId())) {
                    return row;
                }
            }
        }
        return null;
    }

    /**
     * Collects one side's entries in append order; the view layer receives them in that order.
     */
    private static class MatchStatsBuilder {

        private final List<StatEntityModel> stats = new ArrayList<>();

        MatchStatsBuilder() {}

        public static MatchStatsBuilder create() {
            return new MatchStatsBuilder();
        }

        /**
         * Adds an entry with an explicit display string, unlike the other overloads, which pass
         * only a numeric value.
         */
        public MatchStatsBuilder append(String title, String displayValue, int value, StatType type) {
            stats.add(DefaultStatEntity.create(title, displayValue, value, type));
            return this;
        }

        /**
         * Appends stat name and value. Value mean is used, no any logical transformations applied
         */
        public MatchStatsBuilder append(String title, int value, StatType type) {
            stats.add(DefaultStatEntity.create(title, value, type));
            return this;
        }

        /**
         * Uses the record's own name as the title. A null record still adds an entry, with value 0
         * and INTEGER type.
         */
        public MatchStatsBuilder append(BackendMatchTeamStatRecord record, boolean homeTeam) {
            stats.add(createStatModel(record, homeTeam));
            return this;
        }

        /**
         * Same as the record overload, but with a caller-chosen title; a null title gives an
         * untitled entry.
         */
        public MatchStatsBuilder append(String title, BackendMatchTeamStatRecord record, boolean homeTeam) {
            stats.add(createStatModel(title, record, homeTeam));
            return this;
        }

        /**
         * Adds one entry per value record for the chosen side. Every entry uses the type of the
         * whole stat record, and sides with no record for a value are skipped.
         */
        public MatchStatsBuilder appendIndividualStats(BackendMatchIndividualStatRecord statRecord,
                                                       Map<String, BackendStatisticsPlayer> players,
                                                       boolean isHome) {
            if (statRecord == null || statRecord.getValues() == null) {
                return this;
            }
            final StatType type = getValueType(statRecord.getType());
            final List<BackendMatchIndividualStatValue> values = statRecord.getValues();
            for (BackendMatchIndividualStatValue stat : values) {
                BackendMatchIndividualStatValueRecord playerRecord = isHome ? stat.getHomeValue() : stat.getAwayValue();
                // A value can exist for only one side, so each side can end up with a different
                // number of player entries.
                if (playerRecord == null) {
                    continue;
                }
                BackendStatisticsPlayer player = players.get(playerRecord.getPlayerRef());
                final String title;
                // Prefers the known name when it is non-empty, otherwise the last name. An unknown
                // player reference, or one without a name, gives a null title while still adding
                // the value.
                if (player != null && player.getName() != null) {
                    title = !TextUtils.isEmpty(player.getName().getKnown()) ? player.getName().getKnown() : player.getName().getLast();
                } else {
                    title = null;
                }
                append(title, playerRecord.getValue(), type);
            }
            return this;
        }

        /**
         * Returns a read-only view over the builder's own list, so each builder should be built
         * once and not appended to afterwards.
         */
        public List<StatEntityModel> build() {
            return Collections.unmodifiableList(stats);
        }

        @SuppressLint("DefaultLocale")
        private static StatEntityModel createStatModel(BackendMatchTeamStatRecord record, boolean homeTeam) {
            return createStatModel(record != null ? record.getName() : null, record, homeTeam);
        }

        /**
         * Values default to 0 when the record or its values are null. The type is taken from the
         * record even when it has no values, and is INTEGER only when there is no record.
         */
        private static StatEntityModel createStatModel(String title, BackendMatchTeamStatRecord record, boolean homeTeam) {
            StatType type = StatType.INTEGER;
            int value = 0;
            if (record != null) {
                if (record.getValues() != null) {
                    value = homeTeam ? record.getValues().getHomeValue() : record.getValues().getAwayValue();
                }
                type = getValueType(record.getType());
            }
            return DefaultStatEntity.create(title, value, type);
        }

        private static StatType getValueType(final String type) {
            return STAT_TYPE_PERSENTAGE.equals(type) ? StatType.PERCENT : StatType.INTEGER;
        }
    }
}
