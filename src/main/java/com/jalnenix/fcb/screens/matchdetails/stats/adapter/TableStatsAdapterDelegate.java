/*
 * Binds one expandable match-stats list row: a title, each team's summary value with a two-way
 * bar, and, when either team has a breakdown, up to three detail rows per team behind an expand
 * button. Entry 0 of each team list feeds the summary and the bar, and entries from index 1 on
 * feed the detail rows. Expanded state lives on the MatchStatsRowData item, so onBindViewHolder
 * reapplies it without animation, while the click listener toggles it with animation. The view
 * holder keeps one list of views that collapse and expand hand to CollapsingViewHolder, and
 * setHasStatsMode rewrites that list for each team.
 */
package com.jalnenix.fcb.screens.matchdetails.stats.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.screens.match.stats.StatEntityModel;
import com.jalnenix.fcb.model.screens.match.stats.StatGroupModel;
import com.jalnenix.fcb.screens.matchdetails.stats.provider.MatchStatsRowData;
import com.jalnenix.fcb.utils.ViewUtils;
import com.jalnenix.reuse.ui.charts.TwoWayProgress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TableStatsAdapterDelegate implements RecyclerViewAdapterDelegate<MatchStatsRowData, TableStatsAdapterDelegate.StatsViewHolder> {

    /**
     * Detail rows per team. It matches the three-element section, delimiter, label and value
     * arrays in StatsViewHolder.
     */
    private static final int MAX_STAT_ROWS = 3;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new StatsViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_stats_table, parent, false));
    }

    @Override
    public void onBindViewHolder(StatsViewHolder holder, MatchStatsRowData item) {
        final StatGroupModel statGroup = item.getStatGroup();

        final List<? extends StatEntityModel> homeTeamStats = statGroup.homeTeamStats();
        final List<? extends StatEntityModel> awayTeamStats = statGroup.awayTeamStats();

        holder.titleTextView.setText(statGroup.getLabel());

        // Entry 0 of each team is the summary value, so both lists need at least one entry; an
        // empty list makes get(0) throw IndexOutOfBoundsException.
        holder.homeValueTextView.setText(statGroup.homeTeamStats().get(0).getDisplayedValue());
        holder.awayValueTextView.setText(statGroup.awayTeamStats().get(0).getDisplayedValue());

        holder.barWidgetView.setValueColors(item.getHomeTeamColor(), item.getAwayTeamColor());
        // The bar compares the two summary values after converting them to float.
        holder.barWidgetView.setValues(statGroup.homeTeamStats().get(0).getValue().floatValue(),
                statGroup.awayTeamStats().get(0).getValue().floatValue());

        // Only the first stat row shows the leading gap. The flag is set on every bind, so a
        // recycled holder does not keep a stale gap.
        holder.firstItemGapView.setVisibility(item.isFirstStat() ? View.VISIBLE : View.GONE);

        // A breakdown exists when either team has an entry past the summary. For example, home
        // size 1 and away size 3 gives true, and the home side then shows its no-stats label.
        final boolean isTotal = statGroup.homeTeamStats().size() > 1 || statGroup.awayTeamStats().size() > 1;

        if (isTotal) {

            // Setup teams
            setStats(homeTeamStats, holder, holder.homeTeamSections, holder.homeTeamSectionsDelimiters, holder.homeTeamStatLabelViews,
                    holder.homeTeamStatValueViews, holder.noHomeTeamStatsLabelTextView);
            setStats(awayTeamStats, holder, holder.awayTeamSections, holder.awayTeamSectionsDelimiters, holder.awayTeamStatLabelViews,
                    holder.awayTeamStatValueViews, holder.noAwayTeamStatsLabelTextView);

            // Setup expanding
            holder.expandButton.setOnClickListener(v -> {
                // The listener is replaced on each bind, so it acts on the item bound now. The
                // flag is stored on the item so the state survives rebinding, and the button's
                // selected state mirrors it.
                item.setIsExpanded(!item.isExpanded());
                v.setSelected(item.isExpanded());
                if (item.isExpanded()) {
                    holder.expand(true);
                } else {
                    holder.collapse(true, item.isLastStat());
                }
            });

            // Reapplies the stored state without animation, because the holder may have been left
            // in the other state by a previous item.
            if (item.isExpanded()) {
                holder.expandButton.setSelected(true);
                holder.expand(false);
            } else {
                holder.expandButton.setSelected(false);
                holder.collapse(false, item.isLastStat());
            }

            holder.expandButton.setVisibility(View.VISIBLE);
        } else {
            // A recycled holder may still be expanded, so collapse it here; collapse also sets the last-row gap.
            holder.collapse(false, item.isLastStat());
            holder.expandButton.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean suitFor(int position, Object item) {
        if (item instanceof MatchStatsRowData) {
            // Five view types share this layout; any other type, or an object that is not
            // MatchStatsRowData, is refused.
            switch (((DelegateTypedItem) item).getDelegateViewType()) {
                case STATS_POSSESSION_TYPE:
                case STATS_GOAL_ATTEMPTS_TYPE:
                case STATS_TACKLES_WON_TYPE:
                case STATS_FOULS_WON_TYPE:
                case STATS_BALL_CONTACT_TYPE:
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    private static void setStats(List<? extends StatEntityModel> teamStats, StatsViewHolder holder,
                                 View[] sections, View[] sectionsDelimiters, TextView[] statLabelViews,
                                 TextView[] statValueViews, TextView noStatsLabelTextView) {
        // More than one entry is needed because entry 0 is the summary shown above the rows. A
        // list of one has no breakdown and gets the no-stats label.
        if (teamStats.size() > 1) {
            holder.setHasStatsMode(true, statLabelViews, statValueViews, noStatsLabelTextView);

            // Start from 1 because 0 statEntity is displayed in the
            // first bar is not related to separate stats of each categories of action
            int statEntityNumber = 1;

            // Row i shows entry i + 1, since statEntityNumber starts at 1 and rises with i. With
            // three entries, rows 0 and 1 show entries 1 and 2, and row 2's section and delimiter
            // are set to GONE; entries past index 3 are not shown.
            for (int i = 0; i < MAX_STAT_ROWS; i++) {
                if (statEntityNumber < teamStats.size()) {
                    statLabelViews[i].setText(teamStats.get(statEntityNumber).getLabel());
                    statValueViews[i].setText(teamStats.get(statEntityNumber).getDisplayedValue());

                    // Visibility is set on both branches, so sections hidden by an earlier bind on
                    // a recycled holder come back.
                    sections[i].setVisibility(View.VISIBLE);
                    sectionsDelimiters[i].setVisibility(View.VISIBLE);
                } else {
                    sections[i].setVisibility(View.GONE);
                    sectionsDelimiters[i].setVisibility(View.GONE);
                }
                statEntityNumber++;
            }
        } else {
            holder.setHasStatsMode(false, statLabelViews, statValueViews, noStatsLabelTextView);
        }
    }

    @Override
    public int getViewType() {
        return R.id.view_type_table_stat;
    }

    /**
     * Adds the expandable view list and the last-row gap on top of CollapsingViewHolder, which
     * receives the row's two height dimensions at construction.
     */
    protected static class StatsViewHolder extends CollapsingViewHolder {

        /**
         * The views that collapse and expand pass to CollapsingViewHolder. The list starts with
         * both sections, both no-stats labels and the divider, and setHasStatsMode swaps stat
         * views and labels in and out.
         */
        private final List<View> expandedValues = new ArrayList<>();
        private final LinearLayout homeSection;
        private final LinearLayout awaySection;
        private final View[] homeTeamSections;
        private final View[] homeTeamSectionsDelimiters;
        private final View[] awayTeamSections;
        private final View[] awayTeamSectionsDelimiters;
        private final ImageButton expandButton;
        private final TextView titleTextView;
        private final TextView homeValueTextView;
        private final TextView awayValueTextView;
        private final TextView[] homeTeamStatLabelViews;
        private final TextView[] homeTeamStatValueViews;
        private final TextView[] awayTeamStatLabelViews;
        private final TextView[] awayTeamStatValueViews;
        private final TextView noHomeTeamStatsLabelTextView;
        private final TextView noAwayTeamStatsLabelTextView;
        private final View divider;
        private final View firstItemGapView;
        private final View lastItemGapView;
        private final TwoWayProgress barWidgetView;

        public StatsViewHolder(View itemView) {
            // The simple and expanded dimensions are read in pixels and passed to
            // CollapsingViewHolder.
            super(itemView, itemView.getContext().getResources().getDimensionPixelSize(R.dimen.item_match_stats_simple_height),
                    itemView.getContext().getResources().getDimensionPixelSize(R.dimen.item_match_stats_table_expanded_height));
            homeSection = itemView.findViewById(R.id.item_match_stats_table_home_section);
            awaySection = itemView.findViewById(R.id.item_match_stats_table_away_section);
            expandButton = itemView.findViewById(R.id.item_match_stats_table_expand);
            titleTextView = itemView.findViewById(R.id.item_match_stats_table_title);
            homeValueTextView = itemView.findViewById(R.id.item_match_stats_table_home_value);
            awayValueTextView = itemView.findViewById(R.id.item_match_stats_table_away_value);
            barWidgetView = itemView.findViewById(R.id.item_match_stats_table_bar_widget);
            homeTeamSections = new View[]{
                    itemView.findViewById(R.id.item_match_stats_table_first_home_team_stat_section),
                    itemView.findViewById(R.id.item_match_stats_table_second_home_team_stat_section),
                    itemView.findViewById(R.id.item_match_stats_table_third_home_team_stat_section),
            };
            homeTeamSectionsDelimiters = new View[]{
                    itemView.findViewById(R.id.item_match_stats_table_first_home_team_stat_section_delimiter),
                    itemView.findViewById(R.id.item_match_stats_table_second_home_team_stat_section_delimiter),
                    itemView.findViewById(R.id.item_match_stats_table_third_home_team_stat_section_delimiter),
            };
            awayTeamSections = new View[]{
                    itemView.findViewById(R.id.item_match_stats_table_first_away_team_stat_section),
                    itemView.findViewById(R.id.item_match_stats_table_second_away_team_stat_section),
                    itemView.findViewById(R.id.item_match_stats_table_third_away_team_stat_section),
            };
            awayTeamSectionsDelimiters = new View[]{
                    itemView.findViewById(R.id.item_match_stats_table_first_away_team_stat_section_delimiter),
                    itemView.findViewById(R.id.item_match_stats_table_second_away_team_stat_section_delimiter),
                    itemView.findViewById(R.id.item_match_stats_table_third_away_team_stat_section_delimiter),
            };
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
            divider = itemView.findViewById(R.id.item_match_stats_table_divider);
            firstItemGapView = itemView.findViewById(R.id.item_match_stats_first_item_gap);
            lastItemGapView = itemView.findViewById(R.id.item_match_stats_last_item_gap);
            expandedValues.addAll(Arrays.asList(homeSection, noHomeTeamStatsLabelTextView, awaySection, noAwayTeamStatsLabelTextView, divider));
        }

        /**
         * Runs once per team side per bind. It first removes that side's label and six stat views
         * from expandedValues, then adds back only the set to show. Without the removals, repeated
         * binds would pile up duplicates, since ArrayList.add does not check for them.
         */
        public void setHasStatsMode(boolean hasStats, TextView[] labelViews, TextView[] valueViews, TextView noStatsLabel) {
            List<TextView> statViews = new ArrayList<>(6);
            statViews.addAll(Arrays.asList(labelViews));
            statViews.addAll(Arrays.asList(valueViews));

            expandedValues.remove(noStatsLabel);
            //noinspection SimplifyStreamApiCallChains
            expandedValues.removeAll(statViews);
            // Stat views are not made visible here; they are only added to the list that expand
            // and collapse use, while the hidden label is set INVISIBLE and keeps its space.
            // Example: home with stats and away without leaves ten views in the list: both
            // sections, the divider, six home stat views and the away label.
            if (hasStats) {
                noStatsLabel.setVisibility(View.INVISIBLE);
                //noinspection SimplifyStreamApiCallChains
                expandedValues.addAll(statViews);
            } else {
                ViewUtils.setVisibility(View.INVISIBLE, statViews);
                expandedValues.add(noStatsLabel);
            }
        }

        @Override
        public void collapse(boolean animate, boolean isLastStat) {
            // When collapsed, the trailing gap shows only on the last stat row; expand always
            // hides it.
            lastItemGapView.setVisibility(isLastStat ? View.VISIBLE : View.GONE);
            // Calls the base three-argument collapse with the current view list.
            collapse(animate, isLastStat, expandedValues);
        }

        @Override
        public void expand(boolean animate) {
            lastItemGapView.setVisibility(View.GONE);
            expand(animate, expandedValues);
        }

        @Override
        protected int getContentContainerId() {
            // Supplies CollapsingViewHolder with the id of this layout's content container.
            return R.id.item_match_stats_content_container;
        }
    }
}
