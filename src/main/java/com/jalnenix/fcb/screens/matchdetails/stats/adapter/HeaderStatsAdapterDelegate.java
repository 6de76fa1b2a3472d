/*
 * Binds the header stats row, which shows two stat groups side by side: the left one as a radial
 * chart with home and away values, the right one as a two-way bar. onBindViewHolder casts the row
 * to TwoStatsRowData and fills each half through setLeftStats and setRightStats. The right half
 * may be absent, in which case its views are hidden but still take up their space. Value strings
 * pass through helpers that attach a shifted-baseline span to part of the text.
 */
package com.jalnenix.fcb.screens.matchdetails.stats.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.screens.match.stats.StatEntityModel;
import com.jalnenix.fcb.model.screens.match.stats.StatGroupModel;
import com.jalnenix.fcb.screens.matchdetails.stats.provider.MatchStatsRowData;
import com.jalnenix.fcb.screens.matchdetails.stats.provider.TwoStatsRowData;
import com.jalnenix.fcb.utils.ViewUtils;
import com.jalnenix.reuse.ui.charts.RadialChart;
import com.jalnenix.reuse.ui.charts.TwoWayProgress;
import com.jalnenix.reuse.ui.text.ShiftedBaselineSpan;

import java.util.List;

public class HeaderStatsAdapterDelegate
		implements RecyclerViewAdapterDelegate<MatchStatsRowData, HeaderStatsAdapterDelegate.TwoStatViewHolder>
{

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View itemView = inflater.inflate(R.layout.item_match_stats_header, parent, false);

		return new TwoStatViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(@NonNull TwoStatViewHolder holder, @NonNull MatchStatsRowData item)
	{
		// The cast relies on suitFor, which accepts only TwoStatsRowData rows.
		TwoStatsRowData statRow = (TwoStatsRowData) item;

		setLeftStats(holder, statRow);
		setRightStats(holder, statRow);
	}

	@Override
	public boolean suitFor(int viewPosition, @NonNull Object item)
	{
		// Only the possession-and-shots tag is accepted; other TwoStatsRowData rows are refused
		// here.
		return item instanceof TwoStatsRowData
				&& ((DelegateTypedItem) item).getDelegateViewType() == DelegateViewType.STATS_POSSESSION_AND_SHOTS_TYPE;
	}

	@Override
	public int getViewType()
	{
		return R.id.view_type_header_stat;
	}

	private static void setLeftStats(TwoStatViewHolder holder, TwoStatsRowData statRow)
	{
		// Only the first stat of each team list is read on the left, so both lists must hold at
		// least one entry.
		StatGroupModel group = statRow.getStatGroup();
		holder.leftTitleTextView.setText(group.getLabel());

		holder.leftStatChartView.setTotalValueChartColor(statRow.getHomeTeamColor());
		holder.leftStatChartView.setValueChartColor(statRow.getAwayTeamColor());
		// The total is home plus away and the value is the away figure, so home 60 and away 40
		// give a total of 100 and a value of 40; the home colour is set for the total and the away
		// colour for the value.
		holder.leftStatChartView.setTotalValue(group.homeTeamStats().get(0).getValue().floatValue() + group.awayTeamStats().get(0).getValue().floatValue());
		holder.leftStatChartView.setValue(group.awayTeamStats().get(0).getValue().floatValue());

		holder.leftStatHomeTeamLabelView.setText(group.homeTeamStats().get(0).getLabel());
		holder.leftStatHomeTeamValueView.setText(buildLeftValueString(group.homeTeamStats()));

		holder.leftStatAwayTeamLabelView.setText(group.awayTeamStats().get(0).getLabel());
		holder.leftStatAwayTeamValueView.setText(buildLeftValueString(group.awayTeamStats()));
	}

	private static void setRightStats(TwoStatViewHolder holder, TwoStatsRowData statRow)
	{
		int visibility;
		StatGroupModel group = statRow.getSecondStatGroup();
		// A null second group means the row carries a single stat; the right-hand views are then
		// set to INVISIBLE rather than GONE, so they still occupy their space in the layout.
		if(group != null)
		{
			holder.rightTitleTextView.setText(group.getLabel());
			holder.rightStatChartView.setValueColors(statRow.getHomeTeamColor(), statRow.getAwayTeamColor());
			// The bar takes integers, so fractional stats are truncated here; for example, 12.7
			// becomes 12.
			holder.rightStatChartView.setValues(group.homeTeamStats().get(0).getValue().intValue(),
			                                    group.awayTeamStats().get(0).getValue().intValue());

			holder.rightStatHomeTeamLabelView.setText(group.homeTeamStats().get(0).getLabel());
			holder.rightStatHomeTeamValueView.setText(buildRightValueString(group.homeTeamStats()));

			holder.rightStatAwayTeamLabelView.setText(group.awayTeamStats().get(0).getLabel());
			holder.rightStatAwayTeamValueView.setText(buildRightValueString(group.awayTeamStats()));

			visibility = View.VISIBLE;
		}
		else
		{
			visibility = View.INVISIBLE;
		}
		// Runs on both branches, so a recycled holder that hid the right half for one row shows it
		// again when bound to a row with two groups.
		ViewUtils.setVisibility(visibility,
		              holder.rightTitleTextView,
		              holder.rightStatChartView,
		              holder.rightStatHomeTeamLabelView,
		              holder.rightStatAwayTeamLabelView,
		              holder.rightStatHomeTeamValueView,
		              holder.rightStatAwayTeamValueView);
	}

	/**
	 * Styles only the last character of the first displayed value; for "55%" the span covers just
	 * the "%".
	 */
	private static SpannableString buildLeftValueString(List<StatEntityModel> stats)
	{
		String textValue = stats.get(0).getDisplayedValue();

		SpannableString styledValue = new SpannableString(textValue);
		styledValue.setSpan(new ShiftedBaselineSpan(0.5f, 0.6f),
		                    styledValue.length() - 1, styledValue.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return styledValue;
	}

	private static SpannableString buildRightValueString(List<StatEntityModel> stats)
	{
		String textValue;
		// A second entry is shown in brackets after the first, so "12" and "5" give "12(5)".
		if(stats.size() > 1)
		{
			textValue = String.format("%s(%s)", stats.get(0).getDisplayedValue(), stats.get(1).getDisplayedValue());
		}
		else
		{
			textValue = stats.get(0).getDisplayedValue();
		}

		SpannableString styledValue = new SpannableString(textValue);
		// The span starts right after the first value, so in "12(5)" it covers "(5)"; with a
		// single entry the start equals the length and the span is empty.
		styledValue.setSpan(new ShiftedBaselineSpan(0.5f, 0.6f),
		                    stats.get(0).getDisplayedValue().length(), styledValue.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return styledValue;
	}

	/**
	 * Holds the twelve views of both halves, looked up once when the holder is created; the
	 * right-half views are shown or hidden on each bind.
	 */
	protected static class TwoStatViewHolder extends RecyclerView.ViewHolder
	{

		private final TextView leftTitleTextView;
		private final TextView leftStatHomeTeamLabelView;
		private final TextView leftStatAwayTeamLabelView;
		private final TextView leftStatHomeTeamValueView;
		private final TextView leftStatAwayTeamValueView;
		private final RadialChart leftStatChartView;

		private final TextView rightTitleTextView;
		private final TextView rightStatHomeTeamLabelView;
		private final TextView rightStatAwayTeamLabelView;
		private final TextView rightStatHomeTeamValueView;
		private final TextView rightStatAwayTeamValueView;
		private final TwoWayProgress rightStatChartView;

		public TwoStatViewHolder(View itemView)
		{
			super(itemView);
			leftTitleTextView = itemView.findViewById(R.id.item_match_stats_header_left_stat_title);
			leftStatHomeTeamLabelView = itemView.findViewById(R.id.item_match_stats_header_left_stat_home_label);
			leftStatAwayTeamLabelView = itemView.findViewById(R.id.item_match_stats_header_left_stat_away_label);
			leftStatHomeTeamValueView = itemView.findViewById(R.id.item_match_stats_header_left_stat_home_value);
			leftStatAwayTeamValueView = itemView.findViewById(R.id.item_match_stats_header_left_stat_away_value);
			leftStatChartView = itemView.findViewById(R.id.item_match_stats_header_left_stat_progress);

			rightTitleTextView = itemView.findViewById(R.id.item_match_stats_header_right_stat_title);
			rightStatHomeTeamLabelView = itemView.findViewById(R.id.item_match_stats_header_right_stat_home_label);
			rightStatAwayTeamLabelView = itemView.findViewById(R.id.item_match_stats_header_right_stat_away_label);
			rightStatHomeTeamValueView = itemView.findViewById(R.id.item_match_stats_header_right_stat_home_value);
			rightStatAwayTeamValueView = itemView.findViewById(R.id.item_match_stats_header_right_stat_away_value);
			rightStatChartView = itemView.findViewById(R.id.item_match_stats_header_right_stat_progress);
		}
	}
}
