/*
 * Flattens each upstream response whose success value is itself a response into a single info page
 * response and emits it downstream.
 */
package com.jalnenix.compose.myfcbayern

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.myfcbayern.infopage.InfoPageContent
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.join
import kotlinx.coroutines.flow.FlowCollector

internal class OverviewMapCollector(
    private val collector: FlowCollector<Response<InfoPageContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The unchecked cast requires that nested shape, with both levels sharing the same error
        // type; join collapses the two levels into one.
        val response = (value as Response<Response<InfoPageContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>).join()
        collector.emit(response)
    }
}
