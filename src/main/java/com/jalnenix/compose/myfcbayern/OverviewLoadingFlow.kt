package com.jalnenix.compose.myfcbayern

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.myfcbayern.infopage.InfoPageContent
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Response
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the Loading value on the receiver, so collectors see a loading state before data or error.
 */
internal suspend fun FlowCollector<Response<InfoPageContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>.emitOverviewLoading() {
    // Emits the Loading object to collectors
    emit(Response.Loading)
}
