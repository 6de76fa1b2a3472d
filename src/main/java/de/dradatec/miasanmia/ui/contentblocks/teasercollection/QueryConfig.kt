/*
 * Holds how many teasers to request, plus a suspending query that takes a SearchId and an Int and
 * returns a TeaserList or an Apollo client error with an exception or non-empty parse errors.
 */
package de.dradatec.miasanmia.ui.contentblocks.teasercollection

import com.apollographql.apollo3.exception.ApolloException

import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId

internal data class QueryConfig(
    val requestedTeasers: Int,
    val query: suspend (SearchId, Int) -> Try<TeaserList, ApolloClientError<out ApolloException, NonEmpty<ParseError<String>>>>,
)
