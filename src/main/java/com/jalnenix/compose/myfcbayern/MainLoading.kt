/*
 * Gives any collector of content Responses a single call that emits the Response.Loading value;
 * the call suspends until the collector has taken that value.
 */
package com.jalnenix.compose.myfcbayern

import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Response
import kotlinx.coroutines.flow.FlowCollector

public suspend fun FlowCollector<Response<MyDradaTecContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>.emitMainLoading() {
    emit(Response.Loading)
}
