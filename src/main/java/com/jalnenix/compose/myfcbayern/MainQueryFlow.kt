/*
 * Turns a flow of Unit triggers into a flow of main-query Responses: each trigger from the
 * upstream causes one fetch of the main query from the repository, and the result is emitted
 * downstream.
 */
package com.jalnenix.compose.myfcbayern

import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.NonEmpty
import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.fanapp.myfcbayern.MyDradaTecMainQuery
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MainQueryFlow(
    private val flow: Flow<Unit>,
    private val repository: MyDradaTecRepository,
    private val strategy: FetchStrategy,
) : Flow<Response<MyDradaTecMainQuery.Data, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> {

    override suspend fun collect(collector: FlowCollector<Response<MyDradaTecMainQuery.Data, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>) {
        // Each collect call builds a new collector that shares the same repository and strategy,
        // so collecting twice starts the upstream twice and fetches separately.
        flow.collect(MainQueryFlowCollector(collector, repository, strategy))
    }
}
