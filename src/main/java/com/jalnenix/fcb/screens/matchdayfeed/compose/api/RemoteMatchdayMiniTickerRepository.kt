/*
 * Fetches one live ticker page through the Apollo data source and turns it into MiniTickerData for
 * the matchday mini ticker. getMatchdayMiniTicker passes transport failures through unchanged and
 * otherwise hands the query data to extractTickerEntries, which calls extractEvent for each
 * remaining entry. extractEvent maps whichever event fragment is present to a LiveTickerEvent and
 * filters it through ensure, so entries without usable text or minute disappear instead of failing
 * the request. Every result, success or error, then passes through logError tagged with the class
 * name.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose.api

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.matchdetail.liveticker.feed.LiveTickerEntry
import com.jalnenix.compose.matchdetail.liveticker.feed.LiveTickerEvent
import com.jalnenix.compose.matchdetail.liveticker.feed.LiveTickerPlayer
import com.jalnenix.compose.matchdetail.liveticker.feed.MiniTickerData
import com.jalnenix.compose.matchdetail.liveticker.feed.Shot
import com.jalnenix.compose.matchdetail.liveticker.feed.UrlString

import de.dradatec.miasanmia.fanapp.LiveTickerPageQuery
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.PlayerName
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.resultOr
import de.dradatec.miasanmia.tools.TickerId
import de.dradatec.miasanmia.type.LivetickerEntryType

class RemoteMatchdayMiniTickerRepository(private val apolloDataSource: ApolloDataSource) : MatchdayMiniTickerRepository {

	/**
	 * The Ok branch only fails if MiniTickerData rejects the extracted list; fetch errors keep
	 * their original ApolloClientError content.
	 */
	override suspend fun getMatchdayMiniTicker(
		fetchStrategy: FetchStrategy,
		tickerId: TickerId
	): Try<MiniTickerData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
		when (val tickerPageResult = apolloDataSource.fetchLiveTickerPage(fetchStrategy.toFetchPolicy(), tickerId.raw)) {
			is Err -> tickerPageResult
			is Ok -> {
				val tickerEntries = extractTickerEntries(tickerPageResult.value)
				// Whatever error resultOr reports is discarded and replaced by domainError(), so
				// callers cannot tell why the entries were rejected.
				when (val tickerData = MiniTickerData(tickerEntries).resultOr(Unit)) {
					is Err -> Err(domainError())
					is Ok -> tickerData
				}
			}
		}
			.logError(RemoteMatchdayMiniTickerRepository::class.java.simpleName)

	private fun extractTickerEntries(tickerPage: LiveTickerPageQuery.Data): List<LiveTickerEntry> {
		// Social and banner entries are removed before mapping; the relative order of the
		// remaining entries is kept.
		val highlightMatchTicker = tickerPage.matchticker
			.filter { it.entryType !in listOf(LivetickerEntryType.SOCIAL, LivetickerEntryType.BANNER) }
			.map {

				// An entry is dropped when its minute is null or extractEvent yields null, e.g. a
				// comment at minute 12 with empty headline, empty comment and no asset fails
				// ensure and is filtered out below.
				it.minute?.let { min ->
					val event = extractEvent(it.data)
					if (event != null) {
						LiveTickerEntry(
							minute = min,
							highlight = it.highlight,
							event = event
						)
					} else {
						null
					}
				}
			}.filterNotNull()

		return highlightMatchTicker
	}

	/**
	 * Only an explicit isFcbPlayer == false gives OPPONENT; a missing scorer, fragment or flag
	 * counts as FCB.
	 */
	private fun getPlayerTeam(scorer: LiveTickerPageQuery.Scorer?) =
		if (scorer?.livetickerPlayerFragment?.isFcbPlayer == false) Team.OPPONENT else Team.FCB

	/**
	 * Same rule as getPlayerTeam, for the separate generated scorer type of shoot-out entries.
	 */
	private fun getPlayerTeamByShootOut(scorer: LiveTickerPageQuery.Scorer1?) =
		if (scorer?.livetickerPlayerFragment?.isFcbPlayer == false) Team.OPPONENT else Team.FCB

	/**
	 * A null event flag also counts as FCB.
	 */
	private fun getPlayerTeamByEvent(isFcbEvent: Boolean?) =
		if (isFcbEvent == false) Team.OPPONENT else Team.FCB

	/**
	 * Fragments are checked in a fixed order and the first non-null one returns, so if several
	 * were set the comment wins over goal, shoot-out and the rest; null means no known fragment
	 * was present.
	 */
	private fun extractEvent(data: LiveTickerPageQuery.Data1): LiveTickerEvent? {
		data.onLivetickerComment?.let { liveTickerComment ->

			return LiveTickerEvent.Comment(
				headline = liveTickerComment.headline ?: "",
				comment = liveTickerComment.comment ?: "",
				image = liveTickerComment.assets.firstOrNull()?.let { asset ->
					// An asset that is not an image drops the whole comment
					val imageFragment = asset.onLivetickerImageFragment ?: return null
					// Only the first asset is used, and an unparseable URL leaves the image list
					// empty rather than dropping the comment.
					when (val url = UrlString.from(imageFragment.image.url)) {
						is Err -> emptyList()
						is Ok -> listOf(url.value)
					}
				} ?: emptyList()
			).ensure { it.comment.isNotEmpty() || it.headline.isNotEmpty() || it.image.isNotEmpty() }
		}

		// A goal is kept with either text field set; the goal team follows the scorer's
		// isFcbPlayer flag.
		data.onLivetickerMatchGoal?.let { liveTickerMatchGoal ->

			return LiveTickerEvent.Goal(
				headline = liveTickerMatchGoal.headline ?: "",
				comment = liveTickerMatchGoal.comment ?: "",
				goalType = liveTickerMatchGoal.goalType,
				retracted = liveTickerMatchGoal.retracted,
				scorer = LiveTickerPlayer(
					name = liveTickerMatchGoal.scorer?.livetickerPlayerFragment?.name?.let {
						PlayerName(it)
					},
					number = liveTickerMatchGoal.scorer?.livetickerPlayerFragment?.number,
					team = getPlayerTeam(liveTickerMatchGoal.scorer),
				)
			).ensure { it.comment.isNotEmpty() || it.headline.isNotEmpty() }
		}

		// Unlike the other events, a shoot-out needs a non-empty comment; a headline alone is not
		// enough.
		data.onLivetickerMatchShootOut?.let { shootOutGoal ->

			return LiveTickerEvent.Shootout(
				headline = shootOutGoal.headline ?: "",
				comment = shootOutGoal.comment ?: "",
				scorer = LiveTickerPlayer(
					name = shootOutGoal.scorer?.livetickerPlayerFragment?.name?.let {
						PlayerName(it)
					},
					number = shootOutGoal.scorer?.livetickerPlayerFragment?.number,
					team = getPlayerTeamByShootOut(shootOutGoal.scorer),
				),
				shootOutHit = if (shootOutGoal.hit) Shot.HIT else Shot.MISS
			).ensure { it.comment.isNotEmpty() }
		}

		// The card's team comes from the event-level isFcbEvent flag, not from the player
		// fragment.
		data.onLivetickerMatchCard?.let { cardMatch ->

			return LiveTickerEvent.Card(
				headline = cardMatch.headline ?: "",
				comment = cardMatch.comment ?: "",
				cardType = cardMatch.card,
				retracted = cardMatch.retracted,
				playerCard = LiveTickerPlayer(
					name = cardMatch.player?.livetickerPlayerFragment?.name?.let {
						PlayerName(name = it)
					},
					number = cardMatch.player?.livetickerPlayerFragment?.number,
					team = getPlayerTeamByEvent(cardMatch.isFcbEvent)

				)

			).ensure { it.comment.isNotEmpty() || it.headline.isNotEmpty() }
		}

		data.onLivetickerWhistle?.let { whistle ->

			return LiveTickerEvent.Whistle(
				headline = whistle.headline ?: "",
				comment = whistle.comment ?: "",
				matchPeriod = whistle.matchPeriod
			).ensure { it.comment.isNotEmpty() || it.headline.isNotEmpty() }
		}

		// Here the default is reversed: a player counts as FCB only when isFcbPlayer is explicitly
		// true, so a missing player or flag yields OPPONENT.
		data.onLivetickerMatchSubstitution?.let { substitution ->

			return LiveTickerEvent.Substitution(
				headline = substitution.headline ?: "",
				comment = substitution.comment ?: "",
				playerJoin = LiveTickerPlayer(
					name = substitution.playerJoin?.livetickerPlayerFragment?.name?.let {
						PlayerName(name = it)
					},
					number = substitution.playerJoin?.livetickerPlayerFragment?.number,
					team = if (substitution.playerJoin?.livetickerPlayerFragment?.isFcbPlayer == true) Team.FCB else Team.OPPONENT
				),
				playerLeave = LiveTickerPlayer(
					name = substitution.playerLeave?.livetickerPlayerFragment?.name?.let {
						PlayerName(name = it)
					},
					number = substitution.playerLeave?.livetickerPlayerFragment?.number,
					team = if (substitution.playerLeave?.livetickerPlayerFragment?.isFcbPlayer == true) Team.FCB else Team.OPPONENT
				)
			).ensure { it.comment.isNotEmpty() || it.headline.isNotEmpty() }
		}

		// A VAR event carries only text, so it survives only if headline or comment is non-empty.
		data.onLivetickerVar?.let { varMatch ->
			return LiveTickerEvent.Var(
				headline = varMatch.headline ?: "",
				comment = varMatch.comment ?: ""
			).ensure { it.comment.isNotEmpty() || it.headline.isNotEmpty() }
		}

		return null
	}

	/**
	 * Turns a built value into null when it fails the check, letting each branch build and
	 * validate in one return expression.
	 */
	private fun <A> A.ensure(predicate: (A) -> Boolean): A? {
		return if (predicate(this)) {
			this
		} else {
			null
		}
	}

}
