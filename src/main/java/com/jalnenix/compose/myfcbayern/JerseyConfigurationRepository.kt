/*
 * Reads and updates the user's jersey configuration through an ApolloDataSource, turning each
 * GraphQL result into a Try of Ok or Err. Both calls disable batching, pass errors from the data
 * source through unchanged and log their final result under the class name. Reading maps the query
 * data with toJerseyConfiguration and reports data it cannot map as a domain error. Writing sends
 * name, number and type, and toResponse turns the mutation data into Ok(Unit) or an error.
 */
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
import de.dradatec.miasanmia.fanapp.myfcbayern.JerseyConfigurationQuery
import de.dradatec.miasanmia.fanapp.myfcbayern.JerseyConfigurationUpdateMutation
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.DomainError
import de.dradatec.miasanmia.tools.Location
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.parseError

class JerseyConfigurationRepository constructor(
    private val apolloDataSource: ApolloDataSource,
) {
    /**
     * The fetch policy is derived from the caller's FetchStrategy, so the caller decides how the
     * request is served.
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
     * An Ok from the data source is not yet success: toResponse still turns a false success flag
     * or missing userInformation into Err.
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

/**
 * Every call builds a new repository around this ApiService's apolloTokenDataSource.
 */
fun ApiService.getJerseyConfigurationRepository(): JerseyConfigurationRepository =
    JerseyConfigurationRepository(apolloTokenDataSource)

/**
 * Returns null when userInformation or its jersey is missing, or when the type is empty. For
 * example, type "" gives null even if a name and a number are set.
 */
internal fun JerseyConfigurationQuery.Data.toJerseyConfiguration(): JerseyConfiguration? {
    val jersey = userInformation?.jersey ?: return null
    // A jersey without a type is treated as not configured
    return JerseyConfiguration(
        jersey.name,
        jersey.number,
        jersey.type.takeIf { it.isNotEmpty() } ?: return null
    )
}

/**
 * Maps the mutation outcome to a ParseError whose Location names the failing field. Missing
 * userInformation gives path [userInformation]. A false success flag gives path [userInformation,
 * success], with the server message in the text. A null message reads "was false because unknown".
 */
internal fun JerseyConfigurationUpdateMutation.Data.toResponse(): Try<Unit, DomainError<NonEmpty<ParseError<String>>>> {
    val response = userInformation
        ?: return Err(DomainError(parseError(Location(listOf("userInformation")), "userInformation", "was null")))
    return if (response.success) {
        Ok(Unit)
    } else {
        Err(
            DomainError(
                parseError(
                    Location(listOf("userInformation", "success")),
                    "success",
                    "was false because ${response.message ?: "unknown"}"
                )
            )
        )
    }
}
