/*
 * Runs the main query once for every Unit it receives and passes the converted result to the
 * downstream collector; MainQueryFlow creates one of these for each collection.
 */
package com.jalnenix.compose.myfcbayern

import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.NonEmpty
import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.fanapp.myfcbayern.MyDradaTecMainQuery
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.getMyDradaTecChannelId
import de.dradatec.miasanmia.tools.toResponse
import kotlinx.coroutines.flow.FlowCollector

public class MainQueryFlowCollector(
    private val collector: FlowCollector<Response<MyDradaTecMainQuery.Data, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>,
    private val repository: MyDradaTecRepository,
    private val strategy: FetchStrategy,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // The language is read again on every trigger, so a change to FcbLocalization.language
        // takes effect on the next fetch; batching is always disabled, and the fetch policy comes
        // from the strategy.
        val response = repository.apolloDataSource.fetchMyDradaTecMain(
            strategy.toFetchPolicy(),
            BatchStrategy.Disabled,
            getMyDradaTecChannelId(FcbLocalization.language)
        ).toResponse()

        // Upstream emit calls run one after another, so the next trigger waits until this emit
        // returns, and fetches within one collection run in sequence.
        collector.emit(response)
    }
}
