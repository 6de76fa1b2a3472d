/*
 * Value object for one match card in a delegate list. create stamps it with the MATCH_GAMEDAY view
 * type and passes the team names, logos, date, game state, scores, period, time and per-side goal
 * lists to the AutoValue implementation.
 */
package com.jalnenix.fcb.model.cards.match;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.GameState;
import com.jalnenix.fcb.model.backend.match.BackendGoal;

import java.util.Date;
import java.util.List;

@AutoValue
public abstract class MatchdayDelegateModel implements DelegateTypedItem {

	public static MatchdayDelegateModel create(String homeName, String awayName,
											   String homeLogo, String awayLogo,
											   Date matchDate, GameState gameState,
											   String homeScore, String awayScore,
											   String pastPeriod, String time,
											   List<BackendGoal> homeGoals, List<BackendGoal> awayGoals) {
		// The view type is fixed here, so every instance built through create reports
		// MATCH_GAMEDAY. No property is marked @Nullable, so AutoValue rejects a null for any of
		// the twelve arguments.
		return new AutoValue_MatchdayDelegateModel(
				DelegateViewType.MATCH_GAMEDAY, homeName, awayName, homeLogo,
				awayLogo, matchDate, gameState, homeScore, awayScore,
				pastPeriod, time, homeGoals, awayGoals);
	}

	public abstract String getHomeName();

	public abstract String getAwayName();

	public abstract String getHomeLogo();

	public abstract String getAwayLogo();

	public abstract Date getMatchDate();

	public abstract GameState getGameState();

	public abstract String getHomeScore();

	public abstract String getAwayScore();

	public abstract String getPastPeriod();

	public abstract String getTime();

	public abstract List<BackendGoal> getHomeGoals();

	public abstract List<BackendGoal> getAwayGoals();

}
