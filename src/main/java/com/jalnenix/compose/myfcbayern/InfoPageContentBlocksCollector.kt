/*
 * Turns each list of content blocks arriving from upstream into one info page response, pairing
 * the non-null blocks with the fixed author and stage and emitting success or failure downstream.
 */
package com.jalnenix.compose.myfcbayern

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.myfcbayern.infopage.InfoPageContent
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.stages.StageState
import kotlinx.coroutines.flow.FlowCollector

internal class InfoPageContentBlocksCollector(
    private val collector: FlowCollector<Response<InfoPageContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>,
    private val author: String,
    private val stage: StageState?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The value must be a list, as the unchecked cast requires; a page with a null stage and
        // no non-null blocks, e.g. [null, null], is dropped and becomes a failure.
        val content = InfoPageContent(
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
