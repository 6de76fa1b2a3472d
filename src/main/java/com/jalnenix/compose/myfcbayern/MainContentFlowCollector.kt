/*
 * Takes nested content Responses and passes each one, flattened by join, to the wrapped downstream
 * collector; MainContentFlow builds one of these for each collection.
 */
package com.jalnenix.compose.myfcbayern

import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.join
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.flow.FlowCollector

class MainContentFlowCollector(
    private val collector: FlowCollector<Response<MyDradaTecContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>,
) : FlowCollector<Response<Response<MyDradaTecContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> {

    override suspend fun emit(value: Response<Response<MyDradaTecContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>) {
        // join turns the two Response layers into the single layer that the downstream collector's
        // type expects; this emit suspends until the downstream has handled the value, so items
        // keep their order.
        collector.emit(value.join())
    }
}
