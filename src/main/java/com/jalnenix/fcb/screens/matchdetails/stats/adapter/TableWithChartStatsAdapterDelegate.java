/*
 * Binds one match-stat row of a RecyclerView: a headline stat shown as two text values and a
 * two-way bar, plus up to three optional extra stats revealed by an expand button.
 * onBindViewHolder reads a StatGroupModel from MatchStatsRowData. Index 0 of each team's list
 * feeds the headline, index 1 feeds a section with radial charts, and indices 2 and 3 feed plain
 * text sections. The expanded flag lives on the row data, so a rebind restores it without
 * animation, while a click toggles it with animation. StatsViewHolder looks up every view once and
 * passes its expandable views and two heights to CollapsingViewHolder.
 */
package com.jalnenix.fcb.screens.matchdetails.stats.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.screens.match.stats.StatEntityModel;
import com.jalnenix.fcb.model.screens.match.stats.StatGroupModel;
import com.jalnenix.fcb.screens.matchdetails.stats.provider.MatchStatsRowData;
import com.jalnenix.reuse.ui.charts.RadialChart;
import com.jalnenix.reuse.ui.charts.TwoWayProgress;
import com.jalnenix.reuse.ui.text.ShiftedBaselineSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Delegate for rows that suitFor accepts; the adapter picks it by matching getViewType.
 */
public class TableWithChartStatsAdapterDelegate implements RecyclerViewAdapterDelegate<MatchStatsRowData, TableWithChartStatsAdapterDelegate.StatsViewHolder> {

    @Override
    public int getViewType() {
        return R.id.view_type_table_with_charts_stat;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself when it lays
        // out the holder.
        return new StatsViewHolder(
                LayoutInflater.from(parent.getContext())
                    .inflate(
                        R.layout.item_match_stats_table_with_charts,
                        parent, false
                    )
        );
    }

    @Override
    public void onBindViewHolder(StatsViewHolder holder, MatchStatsRowData data) {
        // Both homeTeamStats() and awayTeamStats() must hold at least one entry, since index 0 is
        // read without a size check for the headline values and the bar.
        StatGroupModel statGroup = data.getStatGroup();
        holder.titleTextView.setText(statGroup.getLabel());

        holder.homeValueTextView.setText(statGroup.homeTeamStats().get(0).getDisplayedValue());
        holder.awayValueTextView.setText(statGroup.awayTeamStats().get(0).getDisplayedValue());

        holder.barWidgetView.setValueColors(data.getHomeTeamColor(), data.getAwayTeamColor());
        // getValue() is converted with floatValue(), so the bar is fed the raw numbers of both
        // teams, not a ratio computed here.
        holder.barWidgetView.setValues(
            statGroup.homeTeamStats().get(0).getValue().floatValue(),
            statGroup.awayTeamStats().get(0).getValue().floatValue()
        );

        // Only the first row of the list gets the top gap, and the view is hidden again when the
        // holder is reused for a later row.
        holder.firstItemGapView.setVisibility(
            data.isFirstStat() ? View.VISIBLE : View.GONE
        );

        // Extra sections exist when either team has more than one entry. For example, home with 3
        // entries and away with 1 shows the chart section and the second section, while the third
        // section is hidden because both sides pass null at index 3.
        boolean isMarginalize = statGroup.homeTeamStats().size() > 1 || statGroup.awayTeamStats().size() > 1;

        if (isMarginalize) {
            // A team without an entry at index 1 passes null, and setChartStats then hides only
            // that side of the chart section.
            setChartStats(
                statGroup.homeTeamStats().size() > 1 ? statGroup.homeTeamStats().get(1) : null,
                statGroup.awayTeamStats().size() > 1 ? statGroup.awayTeamStats().get(1) : null,
                data.getHomeTeamColor(),
                data.getAwayTeamColor(),
                holder.firstSection, holder.firstSectionHomeView, holder.firstSectionAwayView,
                holder.firstSectionTitleView,
                holder.firstSectionHomeChartView, holder.firstSectionHomeValueView,
                holder.firstSectionAwayChartView, holder.firstSectionAwayValueView
            );
            setStats(
                statGroup.homeTeamStats().size() > 2 ? statGroup.homeTeamStats().get(2) : null,
                statGroup.awayTeamStats().size() > 2 ? statGroup.awayTeamStats().get(2) : null,
                holder.secondSectionView,
                holder.secondSectionTitleView,
                holder.secondSectionHomeValueView,
                holder.secondSectionAwayValueView
            );
            setStats(
                statGroup.homeTeamStats().size() > 3 ? statGroup.homeTeamStats().get(3) : null,
                statGroup.awayTeamStats().size() > 3 ? statGroup.awayTeamStats().get(3) : null,
                holder.thirdSectionView,
                holder.thirdSectionTitleView,
                holder.thirdSectionHomeValueView,
                holder.thirdSectionAwayValueView
            );

            // The listener is set again on every bind, so it always captures the row data bound
            // now rather than the row this recycled holder showed before.
            holder.expandButton.setOnClickListener(v -> {
                // The flag is flipped on the data before choosing expand or collapse, so the new
                // state survives scrolling and recycling.
                data.setIsExpanded(!data.isExpanded());
                v.setSelected(data.isExpanded());
                if (data.isExpanded()) {
                    holder.expand(true);
                } else {
                    // collapse needs isLastStat because the bottom gap is shown only on a
                    // collapsed last row.
                    holder.collapse(true, data.isLastStat());
                }
            });

            // Restoring state on bind is done without animation, so scrolling back to an expanded
            // row shows it already open.
            if (data.isExpanded()) {
                holder.expandButton.setSelected(true);
                holder.expand(false);
            } else {
                holder.expandButton.setSelected(false);
                holder.collapse(false, data.isLastStat());
            }
            holder.expandButton.setVisibility(View.VISIBLE);

        } else {
            holder.lastItemGapView.setVisibility(
                data.isLastStat() ? View.VISIBLE : View.GONE
            );
            holder.expandButton.setVisibility(View.GONE);
            // Forcing the collapsed state matters because a recycled holder may have been expanded
            // for a row that had extra stats.
            holder.collapse(false, data.isLastStat());
        }
    }

    @Override
    public boolean suitFor(int position, Object item) {
        // The && short-circuits, so the cast to DelegateTypedItem runs only after instanceof has
        // passed, and only STATS_SHOTS_TYPE rows are accepted.
        return (item instanceof MatchStatsRowData)
            && ((DelegateTypedItem) item).getDelegateViewType() == DelegateViewType.STATS_SHOTS_TYPE;
    }

    /**
     * Fills one text section from the stats at the same index for both teams. The section is
     * hidden when both are null. Otherwise the label comes from the home stat if present, else
     * from the away stat. A missing side gets null text, which clears values left by an earlier
     * bind.
     */
    private static void setStats(
        StatEntityModel homeStat, StatEntityModel awayStat,
        View statsView, TextView labelView, TextView homeValueView,
        TextView awayValueView) {

        boolean isHomeStat = homeStat != null;
        boolean isAwayStat = awayStat != null;
        if (!isHomeStat && !isAwayStat) {
            statsView.setVisibility(View.GONE);

        } else {
            statsView.setVisibility(View.VISIBLE);

            labelView.setText(isHomeStat ?
                homeStat.getLabel() :
                awayStat.getLabel()
            );

            homeValueView.setText(isHomeStat ?
                homeStat.getDisplayedValue() :
                null
            );
            awayValueView.setText(isAwayStat ?
                awayStat.getDisplayedValue() :
                null
            );
        }
    }

    /**
     * Fills the radial chart section. The label comes from whichever stat exists, with home first.
     * Both charts share one total, so their fills compare against the same scale. A missing side
     * is set INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    private static void setChartStats(
        StatEntityModel homeStat, StatEntityModel awayStat,
        int homeTeamColor, int awayTeamColor, View sectionView,
        View sectionHomeView, View sectionAwayView, TextView labelView,
        RadialChart homeChartView, TextView homeValueView,
        RadialChart awayChartView, TextView awayValueView) {

        boolean isHomeStat = homeStat != null;
        boolean isAwayStat = awayStat != null;
        if (!isHomeStat && !isAwayStat) {
            sectionView.setVisibility(View.GONE);

        } else {
            sectionView.setVisibility(View.VISIBLE);

            StatEntityModel stat = isHomeStat ? homeStat : awayStat;
            labelView.setText(stat.getLabel());

            boolean isPercent = stat.getType() == StatEntityModel.StatType.PERCENT;

            // Because + binds tighter than ?:, the whole sum is the non-percent branch. Percent
            // stats use a total of 100, so 60 and 40 fill 60% and 40%. Count stats of 6 and 2 give
            // a total of 8, so the charts fill 6/8 and 2/8, and a missing side adds 0.
            float totalValue = isPercent ? 100 : (isHomeStat ? homeStat.getValue().floatValue() : 0) +
                (isAwayStat ? awayStat.getValue().floatValue() : 0);

            if (isHomeStat) {
                labelView.setText(homeStat.getLabel());
                homeChartView.setTotalValue(totalValue);
                homeChartView.setValue(homeStat.getValue().floatValue());
                homeChartView.setValueChartColor(homeTeamColor);
                homeValueView.setText(buildChartValueString(homeStat.getDisplayedValue()));
                sectionHomeView.setVisibility(View.VISIBLE);
            } else {
                sectionHomeView.setVisibility(View.INVISIBLE);
            }

            if (isAwayStat) {
                awayChartView.setTotalValue(totalValue);
                awayChartView.setValue(awayStat.getValue().floatValue());
                awayChartView.setValueChartColor(awayTeamColor);
                awayValueView.setText(buildChartValueString(awayStat.getDisplayedValue()));
                sectionAwayView.setVisibility(View.VISIBLE);
            } else {
                sectionAwayView.setVisibility(View.INVISIBLE);
            }
        }
    }

    // Shifts the baseline of the trailing character
    private static SpannableString buildChartValueString(String baseString) {
        // The span covers only the last character, so for "45%" just "%" is shifted. The string
        // must be non-empty, since an empty one would give the span a start of -1.
        SpannableString result = new SpannableString(baseString);

        result.setSpan(new ShiftedBaselineSpan(0.5f, 0.6f),
            result.length() - 1, result.length(),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return result;
    }

    /**
     * Holder for a row that switches between a simple height and an expanded height, both read
     * from dimension resources and handed to CollapsingViewHolder.
     */
    protected static class StatsViewHolder extends CollapsingViewHolder {

        private final TextView titleTextView;
        private final TextView homeValueTextView;
        private final TextView awayValueTextView;
        private final TwoWayProgress barWidgetView;
        private final ImageButton expandButton;

        // First radial section
        private final View firstSection;
        private final View firstSectionDividerView;
        private final TextView firstSectionTitleView;
        private final TextView firstSectionHomeValueView;
        private final TextView firstSectionAwayValueView;
        private final RadialChart firstSectionHomeChartView;
        private final RadialChart firstSectionAwayChartView;
        private final View firstSectionHomeView;
        private final View firstSectionAwayView;

        // Second section
        private final View secondSectionView;
        private final View secondSectionDividerView;
        private final TextView secondSectionTitleView;
        private final TextView secondSectionHomeValueView;
        private final TextView secondSectionAwayValueView;

        // Third section
        private final View thirdSectionView;
        private final View thirdSectionDividerView;
        private final TextView thirdSectionTitleView;
        private final TextView thirdSectionHomeValueView;
        private final TextView thirdSectionAwayValueView;

        // First and last item gap
        private final View firstItemGapView;
        private final View lastItemGapView;

        /**
         * Views that the parent's expand and collapse act on. Bind code only fills them with
         * content, while visibility for the expanded state is driven through this list.
         */
        private final List<View> expandedValues = new ArrayList<>();

        public StatsViewHolder(View itemView) {
            // The collapsed height is the simple-item height and the expanded height is this
            // layout's own, both in pixels.
            super(itemView,
                itemView.getContext().getResources().getDimensionPixelSize(R.dimen.item_match_stats_simple_height),
                itemView.getContext().getResources().getDimensionPixelSize(R.dimen.item_match_stats_table_with_charts_expanded_height)
            );
            titleTextView = itemView.findViewById(R.id.item_match_stats_table_with_charts_title);
            homeValueTextView = itemView.findViewById(R.id.item_match_stats_table_with_charts_home_value);
            awayValueTextView = itemView.findViewById(R.id.item_match_stats_table_with_charts_away_value);
            barWidgetView = itemView.findViewById(R.id.item_match_stats_table_with_charts_bars);
            expandButton = itemView.findViewById(R.id.item_match_stats_table_with_charts_expand);

            firstSection = itemView.findViewById(R.id.item_match_stats_table_with_charts_first_section);
            firstSectionDividerView = itemView.findViewById(R.id.item_match_stats_table_with_charts_first_divider);
            firstSectionTitleView = itemView.findViewById(R.id.item_match_stats_table_with_charts_first_label);
            firstSectionHomeValueView = itemView.findViewById(R.id.item_match_stats_table_with_charts_first_home_team_stat_value_text);
            firstSectionAwayValueView = itemView.findViewById(R.id.item_match_stats_table_with_charts_first_away_team_stat_value_text);
            firstSectionHomeChartView = itemView.findViewById(R.id.item_match_stats_table_with_charts_first_home_team_stat_value);
            firstSectionAwayChartView = itemView.findViewById(R.id.item_match_stats_table_with_charts_first_away_team_stat_value);
            firstSectionHomeView = itemView.findViewById(R.id.item_match_stats_table_with_charts_first_home_section);
            firstSectionAwayView = itemView.findViewById(R.id.item_match_stats_table_with_charts_first_away_section);

            secondSectionView = itemView.findViewById(R.id.item_match_stats_table_with_charts_second_section);
            secondSectionDividerView = itemView.findViewById(R.id.item_match_stats_table_with_charts_second_divider);
            secondSectionTitleView = itemView.findViewById(R.id.item_match_stats_table_with_charts_second_label);
            secondSectionHomeValueView = itemView.findViewById(R.id.item_match_stats_table_with_charts_second_home_team_stat_value);
            secondSectionAwayValueView = itemView.findViewById(R.id.item_match_stats_table_with_charts_second_away_team_stat_value);

            thirdSectionView = itemView.findViewById(R.id.item_match_stats_table_with_charts_third_section);
            thirdSectionDividerView = itemView.findViewById(R.id.item_match_stats_table_with_charts_third_divider);
            thirdSectionTitleView = itemView.findViewById(R.id.item_match_stats_table_with_charts_third_label);
            thirdSectionHomeValueView = itemView.findViewById(R.id.item_match_stats_table_with_charts_third_home_team_stat_value);
            thirdSectionAwayValueView = itemView.findViewById(R.id.item_match_stats_table_with_charts_third_away_team_stat_value);

            firstItemGapView = itemView.findViewById(R.id.item_match_stats_first_item_gap);
            lastItemGapView = itemView.findViewById(R.id.item_match_stats_last_item_gap);

            // The dividers are listed along with their sections, so they appear and disappear
            // together with them on expand and collapse.
            expandedValues.addAll(Arrays.asList(
                firstSectionTitleView, firstSection, firstSectionDividerView,
                secondSectionView, secondSectionDividerView,
                thirdSectionView, thirdSectionDividerView
            ));
        }

        @Override
        public void collapse(boolean animate, boolean isLast) {
            // The bottom gap shows only on a collapsed last row. Its visibility is set before the
            // parent collapse runs with the shared view list.
            lastItemGapView.setVisibility(isLast ? View.VISIBLE : View.GONE);

            collapse(animate, isLast, expandedValues);
    }

    @Override
        public void expand(boolean animate) {
            // An expanded row never shows the bottom gap, even when it is the last row.
            lastItemGapView.setVisibility(View.GONE);

            expand(animate, expandedValues);
    }

        @Override
        protected int getContentContainerId() {
            // Id of the container that CollapsingViewHolder uses as its content area while
            // switching between the two heights.
            return R.id.item_match_stats_content_container;
        }
    }
}
