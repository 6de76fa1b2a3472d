/*
 * Turns a flow of content Responses wrapped inside an outer Response into a flow of single-level
 * content Responses, with the same error type at both levels.
 */
package com.jalnenix.compose.myfcbayern

import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Response
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MainContentFlow(
    private val flow: Flow<Response<Response<MyDradaTecContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>
) : Flow<Response<MyDradaTecContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> {

    override suspend fun collect(
        collector: FlowCollector<Response<MyDradaTecContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>,
    ) {
        // Each collect call gets its own wrapper, so separate collections stay independent;
        // upstream items are flattened and passed on in order, and collect returns when the
        // upstream completes.
        flow.collect(MainContentFlowCollector(collector = collector))
    }
}
