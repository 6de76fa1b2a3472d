/*
 * Fetches search query corrections for a query through the Apollo data source, using the channel
 * for the current app language, and reduces the response to a list of suggestion strings.
 * Transport and parse failures from the data source are returned unchanged. Every outcome is
 * passed through logError, tagged with the class's simple name, before it is returned.
 */
package com.jalnenix.fcb.data

import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.resultOr

public class SearchQueryCorrectionRepository(private val apolloDataSource: ApolloDataSource) {

    public suspend fun getSearchQueryCorrections(
        fetchStrategy: FetchStrategy,
        query: String
    ): Try<List<String>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // The fetch policy comes from the caller's strategy, and the channel id is read from the
        // language active at call time.
        return when (val result = apolloDataSource.fetchSearchQueryCorrections(
            fetchStrategy.toFetchPolicy(),
            getFcbChannelId(FcbLocalization.language),
            query
        )) {
            is Err -> result
            is Ok -> when (val corrections = result.value.toList().resultOr(Unit)) {
                // a response without suggestions is reported as a domain error
                is Err -> Err(domainError())
                is Ok -> corrections
            }
        }.logError(this::class.java.simpleName)
    }
}
