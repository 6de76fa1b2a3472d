/*
 * Fetches the overview for the stored content id once per Unit received and passes the converted
 * result downstream; it follows the same steps as MainQueryFlowCollector, with the content id as
 * an extra argument.
 */
package com.jalnenix.compose.myfcbayern

import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.NonEmpty
import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.fanapp.myfcbayern.MyDradaTecOverviewQuery
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.getMyDradaTecChannelId
import de.dradatec.miasanmia.tools.toResponse
import kotlinx.coroutines.flow.FlowCollector

public class OverviewQueryFlowCollector(
    private val collector: FlowCollector<Response<MyDradaTecOverviewQuery.Data, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>,
    private val repository: MyDradaTecRepository,
    private val strategy: FetchStrategy,
    private val contentId: ContentId,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // The channel id comes from the current FcbLocalization.language at each trigger, batching
        // is always disabled, and the fetch policy comes from the strategy.
        val response = repository.apolloDataSource.fetchMyDradaTecOverview(
            strategy.toFetchPolicy(),
            BatchStrategy.Disabled,
            getMyDradaTecChannelId(FcbLocalization.language),
            contentId
        ).toResponse()

        // The upstream waits for this emit to return before it sends its next trigger, so overview
        // fetches run one at a time.
        collector.emit(response)
    }
}
