/*
 * Binds one match-stats list row that shows a title and, for each team, up to three label and
 * value pairs with no bar. onBindViewHolder sets the title, then runs setStats once for the home
 * side and once for the away side. setStats either fills that side's rows or switches the side to
 * its no-stats label through the view holder's setHasStatsMode. suitFor accepts only rows typed
 * STATS_SHOTS_BY_PLAYER_TYPE, and getViewType reports the layout's view type id.
 */
package com.jalnenix.fcb.screens.matchdetails.stats.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.screens.match.stats.StatEntityModel;
import com.jalnenix.fcb.model.screens.match.stats.StatGroupModel;
import com.jalnenix.fcb.screens.matchdetails.stats.provider.MatchStatsRowData;
import com.jalnenix.fcb.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TableNoBarStatsAdapterDelegate implements RecyclerViewAdapterDelegate<MatchStatsRowData, TableNoBarStatsAdapterDelegate.StatsViewHolder> {

    /**
     * Row count per team. It must match the three-element label and value arrays built in
     * StatsViewHolder, because setStats indexes those arrays up to this bound.
     */
    private static final int MAX_STAT_ROWS = 3;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new StatsViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_stats_table_no_bars, parent, false));
    }

    @Override
    public void onBindViewHolder(StatsViewHolder holder, MatchStatsRowData item) {
        final StatGroupModel statGroup = item.getStatGroup();

        holder.titleTextView.setText(statGroup.getLabel());

        setStats(statGroup.homeTeamStats(), holder, holder.homeTeamStatLabelViews, holder.homeTeamStatValueViews,
                holder.noHomeTeamStatsLabelTextView);
        setStats(statGroup.awayTeamStats(), holder, holder.awayTeamStatLabelViews, holder.awayTeamStatValueViews,
                holder.noAwayTeamStatsLabelTextView);

    }

    @Override
    public boolean suitFor(int position, Object item) {
        // The cast to DelegateTypedItem runs only after the instanceof check succeeds, because &&
        // short-circuits.
        return item instanceof MatchStatsRowData
                && ((DelegateTypedItem) item).getDelegateViewType() == DelegateViewType.STATS_SHOTS_BY_PLAYER_TYPE;
    }

    /**
     * The side is chosen by the arrays and label passed in, so the same code serves both home and
     * away.
     */
    private static void setStats(List<? extends StatEntityModel> teamStats, StatsViewHolder holder, TextView[] statLabelViews,
                                 TextView[] statValueViews, TextView noStatsLabelTextView) {
        // An empty list shows the no-stats label in place of the rows.
        if (teamStats.size() > 0) {
            holder.setHasStatsMode(true, statLabelViews, statValueViews, noStatsLabelTextView);
            // Stops at MAX_STAT_ROWS, so entries past the third are not shown and the
            // three-element arrays are never indexed past their end.
            for (int i = 0; i < teamStats.size() && i < MAX_STAT_ROWS; i++) {
                statLabelViews[i].setText(teamStats.get(i).getLabel());
                statValueViews[i].setText(teamStats.get(i).getDisplayedValue());
            }
            // Blanks rows that have no entry, because a recycled holder may still carry text from
            // an earlier bind. With two entries row 2 is cleared, and with three or more the loop
            // does not run.
            for (int i = teamStats.size(); i < MAX_STAT_ROWS; i++) {
                statLabelViews[i].setText("");
                statValueViews[i].setText("");
            }
        } else {
            holder.setHasStatsMode(false, statLabelViews, statValueViews, noStatsLabelTextView);
        }
    }

    @Override
    public int getViewType() {
        return R.id.view_type_table_stat_no_bars;
    }

    protected static class StatsViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout homeSection;
        private final LinearLayout awaySection;
        private final TextView titleTextView;
        private final TextView[] homeTeamStatLabelViews;
        private final TextView[] homeTeamStatValueViews;
        private final TextView[] awayTeamStatLabelViews;
        private final TextView[] awayTeamStatValueViews;
        private final TextView noHomeTeamStatsLabelTextView;
        private final TextView noAwayTeamStatsLabelTextView;

        public StatsViewHolder(View itemView) {
            super(itemView);

            homeSection = itemView.findViewById(R.id.item_match_stats_table_home_section);
            awaySection = itemView.findViewById(R.id.item_match_stats_table_away_section);
            titleTextView = itemView.findViewById(R.id.item_match_stats_table_title);
            homeTeamStatLabelViews = new TextView[]{
                    itemView.findViewById(R.id.item_match_stats_table_first_home_team_stat_label),
                    itemView.findViewById(R.id.item_match_stats_table_second_home_team_stat_label),
                    itemView.findViewById(R.id.item_match_stats_table_third_home_team_stat_label)
            };
            homeTeamStatValueViews = new TextView[]{
                    itemView.findViewById(R.id.item_match_stats_table_first_home_team_stat_value),
                    itemView.findViewById(R.id.item_match_stats_table_second_home_team_stat_value),
                    itemView.findViewById(R.id.item_match_stats_table_third_home_team_stat_value)
            };
            awayTeamStatLabelViews = new TextView[]{
                    itemView.findViewById(R.id.item_match_stats_table_first_away_team_stat_label),
                    itemView.findViewById(R.id.item_match_stats_table_second_away_team_stat_label),
                    itemView.findViewById(R.id.item_match_stats_table_third_away_team_stat_label)
            };
            awayTeamStatValueViews = new TextView[]{
                    itemView.findViewById(R.id.item_match_stats_table_first_away_team_stat_value),
                    itemView.findViewById(R.id.item_match_stats_table_second_away_team_stat_value),
                    itemView.findViewById(R.id.item_match_stats_table_third_away_team_stat_value)
            };
            noHomeTeamStatsLabelTextView = itemView.findViewById(R.id.item_match_stats_table_no_home_team_stats_label);
            noAwayTeamStatsLabelTextView = itemView.findViewById(R.id.item_match_stats_table_no_away_team_stats_label);
        }

        /**
         * Collects the side's three label views and three value views so they switch together.
         * INVISIBLE rather than GONE keeps their space in the layout.
         */
        @SuppressWarnings("SimplifyStreamApiCallChains")
        public void setHasStatsMode(boolean hasStats, TextView[] labelViews, TextView[] valueViews, TextView noStatsLabel) {
            List<TextView> statViews = new ArrayList<>(6);
            statViews.addAll(Arrays.asList(labelViews));
            statViews.addAll(Arrays.asList(valueViews));

            if (hasStats) {
                noStatsLabel.setVisibility(View.INVISIBLE);
                ViewUtils.setVisibility(View.VISIBLE, statViews);
            } else {
                ViewUtils.setVisibility(View.INVISIBLE, statViews);
                noStatsLabel.setVisibility(View.VISIBLE);
            }
        }
    }
}
