/*
 * Loads the onboarding configuration for a channel from the remote app configuration and turns it
 * into an OnboardingConfiguration. The Apollo fetch result is chained through two flatMap stages:
 * the returned JSON string is decoded into a DTO, and then converted to the domain model. A
 * failure at any stage ends the chain with an error of the one ApolloClientError type the caller
 * sees.
 */
package com.jalnenix.fcb.screens.onboarding.compose.data

import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.graphql.Config.FanappAppConfigurationQuery
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.DomainError
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Location
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.fcbJsonSerializer
import de.dradatec.miasanmia.tools.mapErr
import de.dradatec.miasanmia.tools.flatMap
import de.dradatec.miasanmia.tools.parseError
import de.dradatec.miasanmia.tools.resultOr
import kotlinx.serialization.decodeFromString
import java.util.concurrent.CancellationException

internal class OnboardingConfigRepository(
    private val dataSource: ApolloDataSource,
) {
    suspend fun getOnboardingConfig(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId,
    ): Try<OnboardingConfiguration, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // The caller's FetchStrategy decides the Apollo fetch policy for this single request.
        val fetchPolicy = fetchStrategy.toFetchPolicy()
        return dataSource.fetchAppConfiguration(
            fetchPolicy = fetchPolicy,
            channelId = channelId,
            path = "app/bootstrap/onboarding",
        ).flatMap { data: FanappAppConfigurationQuery.Data ->
            val appConfiguration = data.appConfiguration
            // Cancellation and JVM errors are rethrown, any other failure becomes a parse error
            val decoded: Try<OnboardingConfigurationDto, Throwable> = try {
                Ok(fcbJsonSerializer.decodeFromString<OnboardingConfigurationDto>(appConfiguration))
            } catch (e: CancellationException) {
                // Rethrowing cancellation lets coroutine cancellation keep propagating instead of
                // being reported as a configuration parse failure.
                throw e
            } catch (e: Error) {
                throw e
            } catch (e: Throwable) {
                Err(e)
            }
            // A decoding failure becomes a DomainError carrying the raw JSON and the exception
            // message, or an empty message when the exception has none.
            decoded.mapErr { error ->
                DomainError(
                    parseError(
                        Location(listOf("deserialization")),
                        appConfiguration,
                        error.message ?: "",
                    )
                )
            }
        }.flatMap { config ->
            config.toOnboardingConfig().resultOr(Unit).mapErr {
                // A DTO that cannot be converted to the domain model is reported as a domain error
                // without parse details.
                domainError()
            }
        }
    }
}
