package com.jalnenix.compose.myfcbayern

import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.resultOr
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyConfiguration

class JerseyConfigurationRepository constructor(
    private val apolloDataSource: ApolloDataSource,
) {
    /**
     * Data-source errors pass through unchanged. A mapping failure replaces its cause with a
     * domain error. Both outcomes are logged under this class name.
     */
    suspend fun getJerseyConfiguration(fetchStrategy: FetchStrategy) =
        when (
            val result = apolloDataSource.fetchJerseyConfiguration(
                fetchPolicy = fetchStrategy.toFetchPolicy(),
                batchStrategy = BatchStrategy.Disabled
            )
        ) {
            is Err -> result
            // A configuration that cannot be mapped is reported as a domain error
            is Ok -> when (val jerseyConfiguration = result.value.toJerseyConfiguration().resultOr(Unit)) {
                is Err -> Err(domainError())
                is Ok -> jerseyConfiguration
            }
        }.logError(JerseyConfigurationRepository::class.java.simpleName)

    /**
     * Only number, name and type are sent. Batching is off, so the update goes out in its own
     * request.
     */
    suspend fun setJerseyConfiguration(jerseyConfiguration: JerseyConfiguration) =
        when (
            val result = apolloDataSource.updateJerseyConfiguration(
                number = jerseyConfiguration.number,
                name = jerseyConfiguration.name,
                type = jerseyConfiguration.type,
                batchStrategy = BatchStrategy.Disabled
            )
        ) {
            is Err -> result
            is Ok -> result.value.toResponse()
        }.logError(JerseyConfigurationRepository::class.java.simpleName)

}
