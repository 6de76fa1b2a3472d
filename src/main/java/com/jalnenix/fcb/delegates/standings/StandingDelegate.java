/*
 * Renders one row of a league table for each StandingsCard in a RecyclerView. The constructor
 * resolves every color from resources once. onBindViewHolder then fills the cached views of a
 * recycled row from the card's Standing. It picks the rank background by league, the text color by
 * isDradaTec, and the divider, shadow and arrow by the card's group position and upDown value. The
 * adapter chooses this delegate through suitFor and matches its holders by getViewType.
 */
package com.jalnenix.fcb.delegates.standings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.cards.standings.StandingsCard;
import com.jalnenix.fcb.model.screens.common.League;
import com.jalnenix.fcb.model.screens.standing.Standing;
import com.jalnenix.fcb.views.FcbImageView;
import de.dradatec.miasanmia.image.TransformationPreset;

import java.util.HashMap;
import java.util.Map;

public class StandingDelegate implements RecyclerViewAdapterDelegate<StandingsCard, StandingDelegate.ViewHolder> {

	/**
	 * Rank background color for each League, filled only by buildStandingColors, so it holds
	 * exactly six leagues.
	 */
	private final Map<League, Integer> leagueColors;
	private final int defaultTextColor;
	private final int bmTextColor;

	public StandingDelegate(Context context) {
		leagueColors = buildStandingColors(context);
		defaultTextColor = ContextCompat.getColor(context, R.color.text_grey);
		bmTextColor = ContextCompat.getColor(context, R.color.colorPrimary);
	}

	@Override
	public int getViewType() {
		return DelegateViewType.STANDING.getId();
	}

	/**
	 * Resolves each league's color resource to a color int up front, so binding a row needs only a
	 * map lookup.
	 */
	private Map<League, Integer> buildStandingColors(Context context) {
		Map<League, Integer> colors = new HashMap<>();
		colors.put(League.CHAMPIONS_LEAGUE, ContextCompat.getColor(context, R.color.standings_champions_league));
		colors.put(League.CHAMPIONS_LEAGUE_QUALIFIACATION,
				ContextCompat.getColor(context, R.color.standings_champions_league_qualifying));
		colors.put(League.EUROPA_LEAGUE, ContextCompat.getColor(context, R.color.standings_europa_league));
		colors.put(League.NO_RANK, ContextCompat.getColor(context, R.color.standings_no_league));
		colors.put(League.PLAYOFF_DOWNWARDS, ContextCompat.getColor(context, R.color.standings_play_off));
		colors.put(League.RELEGATION, ContextCompat.getColor(context, R.color.standings_relegation));
		return colors;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent) {
		// Inflated with attachToRoot false because RecyclerView adds the row view to the parent
		// itself.
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_standings, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, StandingsCard card) {
		Standing standing = card.getStanding();
		// Name, games played, goal difference and points all use this one color. The row for which
		// isDradaTec is true gets bmTextColor, and every other row gets defaultTextColor.
		final int tableTextColor;
		if (standing.isDradaTec()) {
			tableTextColor = bmTextColor;
		} else {
			tableTextColor = defaultTextColor;
		}
		holder.name.setText(standing.getName());
		holder.name.setTextColor(tableTextColor);
		holder.rank.setText(String.valueOf(standing.getRank()));
		// The league must be one of the six keys of leagueColors, because the Integer looked up
		// here is unboxed into the int argument of setBackgroundColor.
		holder.rank.setBackgroundColor(leagueColors.get(standing.getLeague()));
		// A row without a logo hides the image with INVISIBLE rather than GONE, so the image keeps
		// its space. Visibility is set in both branches because a recycled row may still show the
		// previous team's state.
		if (standing.getLogo() != null) {
			holder.logo.setVisibility(View.VISIBLE);
			holder.logo.loadOptimizedDelayed(standing.getLogo(), TransformationPreset.Original);
		} else {
			holder.logo.setVisibility(View.INVISIBLE);
		}
		holder.gamesPlayed.setText(String.valueOf(standing.getGamesPlayed()));
		holder.gamesPlayed.setTextColor(tableTextColor);
		holder.goalDifference.setText(String.valueOf(standing.getGoalDifference()));
		holder.goalDifference.setTextColor(tableTextColor);
		holder.points.setText(String.valueOf(standing.getTeamPoints()));
		holder.points.setTextColor(tableTextColor);
		// Group position 2 hides the divider and shows the bottom shadow. Any other value, such as
		// 0 or 1, shows the divider and removes the shadow with GONE.
		holder.divider.setVisibility(card.getGroupPosition() != 2 ? View.VISIBLE : View.INVISIBLE);
		holder.bottomShadow.setVisibility(card.getGroupPosition() == 2 ? View.VISIBLE : View.GONE);

		// Only the sign of upDown matters: 0 hides the arrow, 3 shows the up arrow and -1 shows
		// the down arrow.
		if (standing.getUpDown() == 0) {
			holder.upDown.setVisibility(View.INVISIBLE);
		} else {
			holder.upDown.setVisibility(View.VISIBLE);
			holder.upDown.setImageResource(standing.getUpDown() > 0 ? R.drawable.standings_arrow_up_icon :
					R.drawable.standings_arrow_down_icon);
		}
	}

	@Override
	public boolean suitFor(int position, Object item) {
		// Matches only typed items whose view type is STANDING; the instanceof check guards the
		// cast.
		return (item instanceof DelegateTypedItem) && ((DelegateTypedItem) item).getDelegateViewType() == DelegateViewType.STANDING;
	}

	/**
	 * Looks up the row's nine views once per inflated layout, so each bind reuses them.
	 */
	protected class ViewHolder extends RecyclerView.ViewHolder {

		private final TextView rank;
		private final TextView name;
		private final FcbImageView logo;
		private final TextView gamesPlayed;
		private final TextView goalDifference;
		private final TextView points;
		private final View divider;
		private final View bottomShadow;
		private final ImageView upDown;

		public ViewHolder(View itemView) {
			super(itemView);
			rank = (TextView) itemView.findViewById(R.id.item_standings_rank);
			name = (TextView) itemView.findViewById(R.id.item_standings_name);
			logo = (FcbImageView) itemView.findViewById(R.id.item_standings_logo);
			gamesPlayed = (TextView) itemView.findViewById(R.id.item_standings_p);
			goalDifference = (TextView) itemView.findViewById(R.id.item_standings_gd);
			points = (TextView) itemView.findViewById(R.id.item_standings_pts);
			divider = itemView.findViewById(R.id.item_standings_divider);
			bottomShadow = itemView.findViewById(R.id.item_standings_shadow);
			upDown = itemView.findViewById(R.id.item_standings_updown);
		}
	}
}
