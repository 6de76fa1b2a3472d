/*
 * Exposes an untyped upstream flow as a flow of info page responses by routing each collect
 * through an OverviewMapCollector, which flattens every nested response before it reaches the
 * downstream collector.
 */
package com.jalnenix.compose.myfcbayern

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.myfcbayern.infopage.InfoPageContent
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OverviewMapFlow(
    private val initialFlow: Flow<Any?>
) : Flow<Response<InfoPageContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> {
    override suspend fun collect(collector: FlowCollector<Response<InfoPageContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>) {
        // A fresh collector per collect means no state is shared between collections.
        initialFlow.collect(OverviewMapCollector(collector))
    }
}
