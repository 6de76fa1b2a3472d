/*
 * Flattens a map of matchday responses into one list of items for a delegate-based list. Each
 * non-null entry adds a date header, but only when its startTime parses, and then one item per
 * match. Entries follow the map's key iteration order. The result is an unmodifiable list, which
 * is empty when the input is null.
 */
package com.jalnenix.fcb.dahoam.mappers

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.model.backend.GameState
import com.jalnenix.fcb.model.backend.match.BackendMatch
import com.jalnenix.fcb.model.backend.match.BackendMatchInfo
import com.jalnenix.fcb.model.backend.match.BackendMatchdayResponse
import com.jalnenix.fcb.model.cards.match.MatchdayDateModel
import com.jalnenix.fcb.model.cards.match.MatchdayDelegateModel
import com.jalnenix.fcb.utils.MatchSummaryHelper
import rx.functions.Func1
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

class MatchdayDelegateMap internal constructor(private val localization: Localization) : Func1<Map<String, BackendMatchdayResponse?>?, List<DelegateTypedItem>?>
{
	/**
	 * This formatter is shared by every call on this instance, and SimpleDateFormat keeps mutable
	 * state, so calls on one instance must not run concurrently.
	 */
	private val dateFormat = SimpleDateFormat("yyyy-MM-dd\'T\'HH:m:ss.SSSZ", Locale.getDefault())
	override fun call(matchday: Map<String, BackendMatchdayResponse?>?): List<DelegateTypedItem>
	{
		val outputList: MutableList<DelegateTypedItem> = ArrayList()
		if (matchday != null)
		{
			for (matchdayKey in matchday.keys)
			{
				if (matchday[matchdayKey] == null)
				{
					continue
				}
				// date stays null when parsing fails. In that case no header is added and every
				// match item of this entry gets a null date.
				var date: Date? = null
				try
				{
					date = dateFormat.parse(matchday[matchdayKey]?.startTime)
					outputList.add(MatchdayDateModel.create(date))
				} catch (e: ParseException)
				{
					//ignore invalid date
				}
				if (matchday[matchdayKey] != null)
				{
					val matches: Iterable<BackendMatch>? = matchday[matchdayKey]?.matches
					if (matches != null)
					{
						for (match in matches)
						{
							val getNameShortHomeTeam = match.homeTeam?.nameShort
							val getNameShortAwayTeam = match.awayTeam?.nameShort
							val getUrlLogoHomeTeam = match.homeTeam?.emblem
							val getUrlLogoAwayTeam = match.awayTeam?.emblem
							val matchInfo = match.matchInfo
							// A match without match info is treated as upcoming.
							val gameState = matchInfo?.state ?: GameState.UPCOMING
							val homeTeamScore = MatchSummaryHelper.getHomeTeamScore(matchInfo)
							val awayTeamScore = MatchSummaryHelper.getAwayTeamScore(matchInfo)
							val halftimeScore = MatchSummaryHelper.getHalftimeScore(matchInfo)
							// Only live matches get a short time description; every other state
							// gets null.
							val timeOrDivider: String? = getTimeOrDivider(gameState, matchInfo)
							val sHomeGoalList = match.homeTeam?.goals ?: ArrayList()
							val sAwayGoalList = match.awayTeam?.goals ?: ArrayList()
							// Both goal lists are reversed in place before being handed on, so
							// goals [g1, g2, g3] are passed as [g3, g2, g1].
							Collections.reverse(sHomeGoalList)
							Collections.reverse(sAwayGoalList)
							outputList.add(
									MatchdayDelegateModel.create(
											getNameShortHomeTeam,
											getNameShortAwayTeam,
											getUrlLogoHomeTeam,
											getUrlLogoAwayTeam,
											date,
											gameState,
											homeTeamScore,
											awayTeamScore,
											halftimeScore,
											timeOrDivider,
											sHomeGoalList,
											sAwayGoalList)
							)
						}
					}
				}
			}
		}
		return Collections.unmodifiableList(outputList)
	}

	/**
	 * Walks the time and info chain of the match info and returns null if any link is null or the
	 * state is not LIVE.
	 */
	private fun getTimeOrDivider(gameState: GameState, matchInfo: BackendMatchInfo?): String?
	{

		return when (gameState)
		{
			GameState.LIVE ->
				matchInfo?.time?.info?.descriptionShort
			else -> null
		}

	}
}
