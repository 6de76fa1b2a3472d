/*
 * Builds the main page content from each list of content blocks arriving upstream, combining the
 * non-null blocks with the query's main id, the author and the stage, and emits one success or
 * failure response per list.
 */
package com.jalnenix.compose.myfcbayern

import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.fanapp.myfcbayern.MyDradaTecMainQuery
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.stages.StageState
import kotlinx.coroutines.flow.FlowCollector

internal class MyDradaTecStageCollector(
    private val collector: FlowCollector<Response<MyDradaTecContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>,
    private val queryData: MyDradaTecMainQuery.Data,
    private val author: String,
    private val stage: StageState?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A missing main or id becomes an empty id; content with a null stage and no non-null
        // blocks, such as an empty list, is dropped and yields a failure.
        val content = MyDradaTecContent(
            id = queryData.main?.id.orEmpty(),
            author = author,
            stage = stage,
            contentBlocks = (value as List<MyDradaTecContentBlock?>)
                .filterNotNull()
        ).takeIf { !(it.stage == null && it.contentBlocks.isEmpty()) }

        val response = if (content != null) {
            Response.Success(content)
        } else {
            Response.Failure(error = domainError())
        }

        collector.emit(response)
    }
}
