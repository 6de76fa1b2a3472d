/*
 * Loads the navigation tabs of the TV channel for the current localization language. The fetch
 * strategy becomes an Apollo fetch policy, and the channel id comes from the language. The query
 * data is converted to tabs that carry content ids. A conversion failure is replaced by a domain
 * error, and the result is passed through logError with this class's simple name.
 */
package com.jalnenix.compose.fcbtv.api.repository

import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.flatMap
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.getFcbTvChannelId
import de.dradatec.miasanmia.tools.resultOr
import com.jalnenix.compose.fcbtv.screen.stage.Tab

class TabsRepository(private val apolloDataSource: ApolloDataSource) {

    /**
     * No content id is needed, because the tabs are read from the channel's own header
     * configuration.
     */
    suspend fun getTabs(
        fetchStrategy: FetchStrategy,
    ): Try<List<Tab<ContentId>>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        val fetchPolicy: FetchPolicy = fetchStrategy.toFetchPolicy()
        // The same language lookup as the related-content repository, so both repositories query
        // the same channel.
        val fcbTvChannelId: ChannelId = getFcbTvChannelId(FcbLocalization.language)
        // The flatMap block runs only on a successful fetch. A fetch error skips it and reaches
        // logError unchanged.
        return apolloDataSource.fetchTabs(
            fetchPolicy = fetchPolicy,
            channelId = fcbTvChannelId
        ).flatMap { data ->
            // A failed mapping is reported as a domain error
            when (val tabs = data.toTabs().resultOr(Unit)) {
                is Err -> Err(domainError())
                is Ok -> tabs
            }
        }
            .logError(TabsRepository::class.java.simpleName)
    }
}
