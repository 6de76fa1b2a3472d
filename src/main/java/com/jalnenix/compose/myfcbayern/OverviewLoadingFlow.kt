package com.jalnenix.compose.myfcbayern

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.myfcbayern.infopage.InfoPageContent
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Response
import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns without suspending and never calls emit on the receiver, so collectors see no Loading
 * value from it.
 */
internal suspend fun FlowCollector<Response<InfoPageContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>.emitOverviewLoading() {
    // Only evaluates the Loading object; nothing is emitted
    Response.Loading
}
