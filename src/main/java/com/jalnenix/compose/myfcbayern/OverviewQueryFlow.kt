/*
 * Turns a flow of Unit triggers into a flow of overview-query Responses for one fixed content id:
 * each trigger causes one overview fetch from the repository, and the result is emitted
 * downstream.
 */
package com.jalnenix.compose.myfcbayern

import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.NonEmpty
import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.fanapp.myfcbayern.MyDradaTecOverviewQuery
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class OverviewQueryFlow(
    private val flow: Flow<Unit>,
    private val repository: MyDradaTecRepository,
    private val strategy: FetchStrategy,
    private val contentId: ContentId,
) : Flow<Response<MyDradaTecOverviewQuery.Data, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> {

    override suspend fun collect(collector: FlowCollector<Response<MyDradaTecOverviewQuery.Data, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>) {
        // The content id, repository and strategy are fixed at construction; every collect call
        // gets a fresh collector that holds them, so each collection fetches on its own.
        flow.collect(OverviewQueryFlowCollector(collector, repository, strategy, contentId))
    }
}
