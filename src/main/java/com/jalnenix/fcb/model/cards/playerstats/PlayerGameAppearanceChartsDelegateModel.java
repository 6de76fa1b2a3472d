/*
 * Value object holding two percentages and four counts for the PLAYER_GAMES_APPEARANCE_CHART view
 * type. create fixes that view type and forwards the six ints in order.
 */
package com.jalnenix.fcb.model.cards.playerstats;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

@AutoValue
public abstract class PlayerGameAppearanceChartsDelegateModel implements DelegateTypedItem {
	public static PlayerGameAppearanceChartsDelegateModel create(
			int appearancesPercent,
			int startingAppearancesPercent,
			int gamesPlayed,
			int totalGames,
			int starts,
			int startsTotalGames) {
		// Percentages are stored as given and are neither computed nor checked against the counts.
		// A caller passing gamesPlayed 9 of totalGames 12 must supply 75 itself.
		return new AutoValue_PlayerGameAppearanceChartsDelegateModel(
				DelegateViewType.PLAYER_GAMES_APPEARANCE_CHART,
				appearancesPercent,
				startingAppearancesPercent,
				gamesPlayed,
				totalGames,
				starts,
				startsTotalGames
		);
	}


	public abstract int getAppearancesPercent();

	public abstract int getStartingAppearancesPercent();

	public abstract int getGamesPlayed();

	public abstract int getTotalGames();

	public abstract int getStarts();

	public abstract int getStartsTotalGames();

}
