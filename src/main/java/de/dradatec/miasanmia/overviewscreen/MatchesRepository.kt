package de.dradatec.miasanmia.overviewscreen

import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.toOption
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.ranges.ClosedRange

class MatchesRepository(private val apolloDataSource: ApolloDataSource) {
	/**
	 * Batching is always disabled here; failures are logged under this class's simple name.
	 */
	suspend fun getMatches(fetchStrategy: FetchStrategy, channelId: ChannelId, interval: ClosedRange<LocalDateTime>) =
		apolloDataSource.fetchMatches(
			fetchStrategy.toFetchPolicy(),
			BatchStrategy.Disabled,
			channelId,
			interval.start,
			interval.endInclusive,
		).map { data -> data.toOpeningMatches() }
			.logError(MatchesRepository::class.java.simpleName)

	// Fetches the day's window and picks the first match starting on that date.
	suspend fun getMatches(fetchStrategy: FetchStrategy, channelId: ChannelId, date: LocalDate) =
		getMatches(
			fetchStrategy = fetchStrategy,
			channelId = channelId,
			interval = run {
				val desiredDateTime = date.atStartOfDay()
				// Both ends are inclusive: D 00:00..D+1 00:00. A match at exactly D+1 00:00 is
				// fetched but dropped by the date filter below.
				desiredDateTime..desiredDateTime.plusDays(1)
			},
		).map { matches -> matches.firstOrNull { it.start.toLocalDate() == date }.toOption() }
}
