/*
 * Turns a flow of raw values into a flow of MyDradaTecContent responses with ApolloClientError
 * errors, leaving the handling of each value to MyDradaTecStageCollector.
 */
package com.jalnenix.compose.myfcbayern

import com.apollographql.apollo3.exception.ApolloException

import de.dradatec.miasanmia.fanapp.myfcbayern.MyDradaTecMainQuery
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.stages.StageState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collection subscribes to source anew; its values go to a MyDradaTecStageCollector built
 * around the downstream collector with data, author and stage.
 */
internal class MyDradaTecToStageFlow(
    private val source: Flow<Any>,
    private val data: MyDradaTecMainQuery.Data,
    private val author: String,
    private val stage: StageState?,
) : Flow<Response<MyDradaTecContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> {

    override suspend fun collect(
        collector: FlowCollector<Response<MyDradaTecContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>
    ) {
        // Collection suspends until source completes. The downstream collector is reached only
        // through the wrapper, so what gets emitted, and how often, is decided by
        // MyDradaTecStageCollector.
        source.collect(
            MyDradaTecStageCollector(
                collector = collector,
                queryData = data,
                author = author,
                stage = stage,
            )
        )
    }
}
