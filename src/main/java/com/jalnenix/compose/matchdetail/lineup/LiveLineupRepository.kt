/*
 * Fetches or observes a match's team lineups through ApolloDataSource and turns each GraphQL
 * response into TeamLineups. Both methods convert the FetchStrategy to a fetch policy and pass Err
 * responses through unchanged. They convert Ok data with toTeamLineups and resultOr, using
 * domainError() as the error, and log the outcome with logError before handing it back.
 */
package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.fanapp.LineUpQuery
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.resultOr
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 0)
public class LiveLineupRepository(
  private val apolloDataSource: ApolloDataSource
) : LineupRepository {

  /**
   * One-shot variant: a single request yields one Try, and the value returned by logError is what
   * the caller receives.
   */
  override suspend fun getLineup(
    fetchStrategy: FetchStrategy,
    channelId: ChannelId,
    matchId: String,
  ): Try<TeamLineups, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
      when (val response = apolloDataSource.fetchLineUp(
        fetchPolicy = fetchStrategy.toFetchPolicy(),
        channelId = channelId,
        matchId = matchId,
      )) {
        is Err -> response
        is Ok -> response.value.toTeamLineups().resultOr(domainError())
      }.logError(className = LiveLineupRepository::class.java.simpleName)

  override fun observeLineup(
      fetchStrategy: FetchStrategy,
      channelId: ChannelId,
      matchId: String,
  ): Flow<Try<TeamLineups, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> {
    val flow = apolloDataSource.observeLineUp(
      fetchPolicy = fetchStrategy.toFetchPolicy(),
      channelId = channelId,
      matchId = matchId,
    )
    // Each emission is mapped on its own, so an Err is emitted as a value rather than ending the
    // flow. Inside this lambda, this is still the repository, so the logged class name matches
    // getLineup's.
    return flow.map {
      val mappedResult = when (it) {
        is Err -> it
        is Ok -> it.value.toTeamLineups().resultOr(domainError())
      }.logError(className = this::class.java.simpleName)
      mappedResult
    }
  }
}
