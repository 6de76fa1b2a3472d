/*
 * Binds a match-info card with two sections that are shown independently. The first is a
 * head-to-head summary: title, optional league, a "home vs away" line, a three-slice radial chart
 * of win, draw and loss shares, and a legend. The second shows each team's latest results as up to
 * five lettered badges. onCreateViewHolder loads the three badge backgrounds into fields that
 * updateMatchResultView reads while binding, so a bind relies on a prior create. onBindViewHolder
 * fills the head-to-head section first and the latest-played section second, and each decides on
 * its own whether to show; label text comes from Localization keys, while format patterns come
 * from Android string resources.
 */
package com.jalnenix.fcb.delegates.matchinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.GameState;
import com.jalnenix.fcb.model.cards.match.MatchHeadToHeadCard;
import com.jalnenix.fcb.model.cards.match.MatchResult;
import com.jalnenix.reuse.ui.charts.RadialMultiChart;

import java.util.List;

public class MatchHeadToHeadCardDelegate implements RecyclerViewAdapterDelegate<MatchHeadToHeadCard, MatchHeadToHeadCardDelegate.MatchHeadToHeadViewHolder> {
	/**
	 * Number of badge slots bound per team. Each results container must hold at least this many
	 * TextView children, since binding reads children 0 through 4 by index.
	 */
	public static final int LATEST_PLAYED_MATCHES_COUNT = 5;
	/**
	 * Badge backgrounds shared by every holder this delegate creates; each create replaces them.
	 */
	private Drawable winCharDrawable;
	private Drawable drawCharDrawable;
	private Drawable loseCharDrawable;
	private final Localization localization;

	public MatchHeadToHeadCardDelegate(Localization localization) {
		this.localization = localization;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		winCharDrawable = ContextCompat.getDrawable(parent.getContext(), R.drawable.match_win_char_bg);
		drawCharDrawable = ContextCompat.getDrawable(parent.getContext(), R.drawable.match_draw_char_bg);
		loseCharDrawable = ContextCompat.getDrawable(parent.getContext(), R.drawable.match_lose_char_bg);
		return new MatchHeadToHeadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_match_head_to_head, parent, false));
	}

	@Override
	public void onBindViewHolder(MatchHeadToHeadViewHolder holder, MatchHeadToHeadCard data) {
		Context context = holder.itemView.getContext();

		fillHeadToHeadSection(context, holder, data);
		fillLatestPlayedSection(holder, data);
	}

	public void fillLatestPlayedSection(MatchHeadToHeadViewHolder holder, MatchHeadToHeadCard data) {
		List<MatchResult> homeTeamMatchResults = data.getHomeTeamMatchResults();
		// The section shows when either team has at least one result, and is hidden only when both
		// lists are null or empty.
		boolean showLatestPlayedSection = (homeTeamMatchResults != null && !data.getHomeTeamMatchResults().isEmpty()) ||
				(data.getAwayTeamMatchResults() != null && !data.getAwayTeamMatchResults().isEmpty());

		if (showLatestPlayedSection){
			holder.latestPlayedMatchesSection.setVisibility(View.VISIBLE);
			holder.latestPlayedTitleLabel.setText(localization.getValue(R.string.latest_played_matches_key));
			// Made visible here so a recycled holder that hid it earlier shows it again. Either
			// else branch below hides it, so it stays only when both teams have results.
			holder.latestPlayedTeamsDivider.setVisibility(View.VISIBLE);
			//sets home team label and match results
			holder.latestPlayedHomeTeamLabel.setText(data.getHomeTeamName());
			if (data.getHomeTeamMatchResults() != null && !data.getHomeTeamMatchResults().isEmpty()){
				holder.latestPlayedHomeResultsSection.setVisibility(View.VISIBLE);
				// Slots past the end of the result list are passed null and hidden. For example,
				// three results fill slots 0 to 2 and hide slots 3 and 4. Results beyond the fifth
				// are not shown.
				for (int i = 0; i < LATEST_PLAYED_MATCHES_COUNT; i++) {
					if (i < data.getHomeTeamMatchResults().size()){
						updateMatchResultView(((TextView)holder.latestPlayedHomeResultsContainer.getChildAt(i)), data.getHomeTeamMatchResults().get(i));
					} else {
						updateMatchResultView(((TextView)holder.latestPlayedHomeResultsContainer.getChildAt(i)), null);
					}
				}
			} else {
				holder.latestPlayedTeamsDivider.setVisibility(View.GONE);
				holder.latestPlayedHomeResultsSection.setVisibility(View.GONE);
			}

			//sets away team label and match results
			holder.latestPlayedAwayTeamLabel.setText(data.getAwayTeamName());
			// Same slot logic as the home side, applied to the away container. A team with no
			// results keeps its name label but hides its badge row.
			if (data.getAwayTeamMatchResults() != null && !data.getAwayTeamMatchResults().isEmpty()){
				holder.latestPlayedAwayResultsSection.setVisibility(View.VISIBLE);
				for (int i = 0; i < LATEST_PLAYED_MATCHES_COUNT; i++) {
					if (i < data.getAwayTeamMatchResults().size()){
						updateMatchResultView(((TextView)holder.latestPlayedAwayResultsContainer.getChildAt(i)), data.getAwayTeamMatchResults().get(i));
					} else {
						updateMatchResultView(((TextView)holder.latestPlayedAwayResultsContainer.getChildAt(i)), null);
					}
				}
			} else {
				holder.latestPlayedTeamsDivider.setVisibility(View.GONE);
				holder.latestPlayedAwayResultsSection.setVisibility(View.GONE);
			}

		} else {
			//hide section
			holder.latestPlayedMatchesSection.setVisibility(View.GONE);
		}
	}

	@SuppressLint("StringFormatInvalid")
	public void fillHeadToHeadSection(final Context context, MatchHeadToHeadViewHolder holder, MatchHeadToHeadCard data) {
		// Requires all four counts to be non-null and the game state to be null or anything other
		// than POST and ABANDONED. For example, a POST match hides the section even when all
		// counts are present.
		boolean showHeadToHeadSection = (data.getWinsCount() != null && data.getLossesCount() != null && data.getDrawsCount() != null && data.getMatchesCount() != null &&
				(data.getGameState() == null || (data.getGameState() != GameState.POST && data.getGameState() != GameState.ABANDONED)));
		if (showHeadToHeadSection){
			holder.headToHeadSection.setVisibility(View.VISIBLE);
			// The spacing view is tied to this section's visibility, so it is hidden whenever the
			// head-to-head section is.
			holder.sectionsSpacing.setVisibility(View.VISIBLE);
			fillHeadToHeadHeader(holder, data);
			fillRadialChartLegend(context, holder, data);
			fillRadialChart(context, holder, data);
		} else {
			//hide section
			holder.headToHeadSection.setVisibility(View.GONE);
			holder.sectionsSpacing.setVisibility(View.GONE);
		}
	}

	public void fillRadialChart(final Context context, MatchHeadToHeadViewHolder holder, MatchHeadToHeadCard data) {
		// Repeats the count checks so this method can also be called on its own without unboxing a
		// null count.
		if (data.getWinsCount() == null || data.getDrawsCount() == null || data.getLossesCount() == null || data.getMatchesCount() == null){
			return;
		}
		// Each share is its count divided by the matches count. For example, 10 matches with 4
		// wins, 3 draws and 3 losses give 0.4, 0.3 and 0.3. A matches count of 0 yields 0 for all
		// three instead of dividing by zero.
		final float percentWins = data.getMatchesCount() != 0 ? (float) data.getWinsCount() / data.getMatchesCount() : 0f;
		final float percentDraws = data.getMatchesCount() != 0 ? (float) data.getDrawsCount() / data.getMatchesCount() : 0f;
		final float percentLosses = data.getMatchesCount() != 0 ? (float) data.getLossesCount() / data.getMatchesCount() : 0f;

		// A new adapter replaces the chart's old one on each bind. The shares and the context are
		// final so the anonymous class can capture them.
		holder.headToHeadRadialChartView.setAdapter(new RadialMultiChart.Adapter() {
			@Override
			public int getCount() {
				// The chart has a fixed three slices, indexed 0 for wins, 1 for draws and 2 for
				// losses; getValue and getColor must keep this same order.
				return 3;
			}

			@Override
			public float getValue(int position) {
				if (position == 0){
					return  percentWins;
				} else if (position == 1){
					return percentDraws;
				} else if (position == 2){
					return percentLosses;
				}
				// Positions outside 0 to 2 get a value of 0 here and a color of 0 below.
				return 0f;
			}

			@Override
			public int getColor(int position) {
                switch (position) {
                    case 0:
                        return ContextCompat.getColor(context, R.color.match_info_win_color);
                    case 1:
                        return ContextCompat.getColor(context, R.color.match_info_draw_color);
                    case 2:
                        return ContextCompat.getColor(context, R.color.match_info_lose_color);
                    default:
						return 0;
                }
			}
		});
	}

	public void fillRadialChartLegend(Context context, MatchHeadToHeadViewHolder holder, MatchHeadToHeadCard data) {
		if (data.getMatchesCount() == null){
			return;
		}
		//sets radial chart labels info
		holder.headToHeadChartMatchesCountLabel.setText(String.format(
				context.getString(R.string.match_info_matches_format), data.getMatchesCount() + ""));
		// The singular key is used only for exactly one match; 0 and counts of 2 or more use the
		// plural key.
		if (data.getMatchesCount() != 1) {
			holder.headToHeadChartMatchesLabel.setText(localization.getValue(R.string.matches_key));
		} else {
			holder.headToHeadChartMatchesLabel.setText(localization.getValue(R.string.match_key));
		}
		// Counts become strings by concatenation. When reached through fillHeadToHeadSection all
		// of them are non-null, but this method itself checks only the matches count.
		holder.headToHeadChartWinsLabel.setText(String.format(context.getString(R.string.match_info_matches_result_format), data.getWinsCount() + "", localization.getValue(R.string.wins_key)));
		holder.headToHeadChartDrawsLabel.setText(String.format(context.getString(R.string.match_info_matches_result_format), data.getDrawsCount() + "", localization.getValue(R.string.draws_key)));
		holder.headToHeadChartLossesLabel.setText(String.format(context.getString(R.string.match_info_matches_result_format), data.getLossesCount() + "", localization.getValue(R.string.losses_key)));
	}

	@SuppressLint("StringFormatInvalid")
	public void fillHeadToHeadHeader(MatchHeadToHeadViewHolder holder, MatchHeadToHeadCard data) {
		//set title locale
		holder.headToHeadTitleLabel.setText(localization.getValue(R.string.head_to_head_key));

		//set league info or hide
		if (!TextUtils.isEmpty(data.getLeague())) {
			// Reached only for a non-null, non-empty league. TextUtils.isEmpty treats null and an
			// empty string alike, so either one hides the label in the else branch.
			holder.headToHeadLeagueLabel.setVisibility(View.VISIBLE);
			holder.headToHeadLeagueLabel.setText(data.getLeague());
		} else {
			holder.headToHeadLeagueLabel.setVisibility(View.GONE);
		}

		//set teams info
		holder.headToHeadTeamsLabel.setText(data.getHomeTeamName() + " " +
				localization.getValue(R.string.versus_key) + " " +  data.getAwayTeamName());
	}

	/**
	 * Maps one result to a badge: null hides the slot, while WIN, DRAW and LOSE each set their
	 * background loaded in onCreateViewHolder and a localized letter. A slot's view must be a
	 * TextView.
	 */
	private void updateMatchResultView(TextView itemView, MatchResult matchResult) {
		if (matchResult != null){
			// Visibility is restored because a recycled slot may have been hidden by an earlier
			// bind that had fewer results.
			itemView.setVisibility(View.VISIBLE);
			switch (matchResult){
				case WIN:
					itemView.setBackground(winCharDrawable);
					itemView.setText(localization.getValue(R.string.match_info_win_char_key));
					break;
				case DRAW:
					itemView.setBackground(drawCharDrawable);
					itemView.setText(localization.getValue(R.string.match_info_draw_char_key));
					break;
				case LOSE:
					itemView.setBackground(loseCharDrawable);
					itemView.setText(localization.getValue(R.string.match_info_lose_char_key));
					break;
			}
		} else {
			itemView.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean suitFor(int position, Object data) {
		// Both the card class and the MATCH_HEAD_TO_HEAD view type must match for this delegate to
		// take the item.
		return (data instanceof MatchHeadToHeadCard) && (((MatchHeadToHeadCard) data).getDelegateViewType() == DelegateViewType.MATCH_HEAD_TO_HEAD);
	}

	@Override
	public int getViewType() {
		return R.id.view_type_match_head_to_head;
	}

	/**
	 * Holds every view the fill methods touch, so each lookup runs once per inflated card rather
	 * than on every bind.
	 */
	protected class MatchHeadToHeadViewHolder extends RecyclerView.ViewHolder {
		//view for head to head section
		private final View headToHeadSection;
		//view for latest played matches section
		private final View latestPlayedMatchesSection;
		//head to head info views
		private final TextView headToHeadTitleLabel;
		private final TextView headToHeadLeagueLabel;
		private final TextView headToHeadTeamsLabel;
		private final RadialMultiChart headToHeadRadialChartView;
		private final TextView headToHeadChartMatchesCountLabel;
		private final TextView headToHeadChartMatchesLabel;
		private final TextView headToHeadChartWinsLabel;
		private final TextView headToHeadChartDrawsLabel;
		private final TextView headToHeadChartLossesLabel;
		//spacing between the sections
		private final View sectionsSpacing;

		//latest played matches info views
		private final TextView latestPlayedTitleLabel;
		private final View latestPlayedHomeResultsSection;
		private final ViewGroup latestPlayedHomeResultsContainer;
		private final TextView latestPlayedHomeTeamLabel;
		private final View latestPlayedTeamsDivider;
		private final View latestPlayedAwayResultsSection;
		private final ViewGroup latestPlayedAwayResultsContainer;
		private final TextView latestPlayedAwayTeamLabel;

		public MatchHeadToHeadViewHolder(View itemView) {
			super(itemView);
			this.headToHeadSection = itemView.findViewById(R.id.match_head_to_head_container);
			this.latestPlayedMatchesSection = itemView.findViewById(R.id.latest_played_matches_container);
			this.headToHeadTitleLabel = itemView.findViewById(R.id.match_head_to_head_title_tv);
			this.headToHeadLeagueLabel = itemView.findViewById(R.id.match_head_to_head_league_tv);
			this.headToHeadTeamsLabel = itemView.findViewById(R.id.match_head_to_head_teams_tv);
			this.headToHeadRadialChartView = itemView.findViewById(R.id.match_head_to_head_radial_multi_chart);
			this.headToHeadChartMatchesCountLabel = itemView.findViewById(R.id.match_head_to_head_matches_count_tv);
			this.headToHeadChartMatchesLabel = itemView.findViewById(R.id.match_head_to_head_matches_label_tv);
			this.headToHeadChartWinsLabel = itemView.findViewById(R.id.match_head_to_head_chart_wins_tv);
			this.headToHeadChartDrawsLabel = itemView.findViewById(R.id.match_head_to_head_chart_draws_tv);
			this.headToHeadChartLossesLabel = itemView.findViewById(R.id.match_head_to_head_chart_losses_tv);

			this.sectionsSpacing = itemView.findViewById(R.id.card_match_head_to_head_sections_spacing);

			this.latestPlayedTitleLabel = itemView.findViewById(R.id.latest_played_title_tv);
			this.latestPlayedHomeResultsSection = itemView.findViewById(R.id.latest_played_home_team_match_results_section);
			this.latestPlayedHomeResultsContainer = itemView.findViewById(R.id.latest_played_home_team_match_results_container);
			this.latestPlayedHomeTeamLabel = itemView.findViewById(R.id.latest_played_home_team_tv);
			this.latestPlayedTeamsDivider = itemView.findViewById(R.id.latest_played_teams_divider);
			this.latestPlayedAwayResultsSection = itemView.findViewById(R.id.latest_played_away_team_match_results_section);
			this.latestPlayedAwayResultsContainer = itemView.findViewById(R.id.latest_played_away_team_match_results_container);
			this.latestPlayedAwayTeamLabel = itemView.findViewById(R.id.latest_played_away_team_tv);
		}
	}
}
