/*
 * Fetches a match's matchday results through the Apollo data source and maps them into the screen
 * model. Fetch errors pass through unchanged, a failed mapping becomes domainError(), and either
 * kind of error is logged under this class's simple name.
 */
package unnamed

import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.resultOr

class MatchdayResultsRepository(private val apolloDataSource: ApolloDataSource) {

    /**
     * Batching is disabled and the channel id comes from the current FcbLocalization language; an
     * Ok response goes through mapResults, and an Err that resultOr reports for it is replaced by
     * domainError().
     */
    suspend fun getMatchDayResults(fetchStrategy: FetchStrategy, matchId: String) =
        when (val result = apolloDataSource.fetchMatchDayResult(
            fetchStrategy.toFetchPolicy(),
            BatchStrategy.Disabled,
            FcbLocalization.language.getFcbChannelId(),
            matchId
        )) {
            is Err -> result
            is Ok -> when (val mapped = mapResults(result.value).resultOr(Unit)) {
                is Err -> Err(domainError())
                is Ok -> mapped
            }
        }.logError(MatchdayResultsRepository::class.java.simpleName)
}
