/*
 * Adapts an untyped upstream flow into a flow of info page responses: each collect wraps the
 * downstream collector in an InfoPageContentBlocksCollector carrying the author and stage, so
 * every upstream value yields exactly one response.
 */
package com.jalnenix.compose.myfcbayern

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.myfcbayern.infopage.InfoPageContent
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.stages.StageState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InfoPageContentBlocksFlow(
    private val initialFlow: Flow<Any?>,
    private val author: String,
    private val stage: StageState?
) : Flow<Response<InfoPageContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> {
    override suspend fun collect(collector: FlowCollector<Response<InfoPageContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>) {
        // Each call collects initialFlow again rather than sharing earlier results.
        initialFlow.collect(InfoPageContentBlocksCollector(collector, author, stage))
    }
}
