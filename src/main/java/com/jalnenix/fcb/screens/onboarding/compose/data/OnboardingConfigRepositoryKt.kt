/*
 * Turns onboarding configuration DTOs into the OnboardingConfiguration model, and gives ApiService
 * a way to build the repository. The device, theme and language layers of the DTO keep their
 * shape, and map3 converts only the innermost values. Default team and player ids are regrouped
 * per squad. A generic JSON helper decodes a string into any serializable type and reports
 * failures as a domain parse error.
 */
package com.jalnenix.fcb.screens.onboarding.compose.data

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.fcb.model.bootstrap.ByLanguage
import com.jalnenix.fcb.model.bootstrap.ByTheme
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.DomainError
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Location
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.TeamId
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.parseError
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * The getter constructs a new repository on every access, wired to the service's Apollo data
 * source.
 */
internal val ApiService.OnboardingConfigRepository get() = OnboardingConfigRepository(apolloDataSource)

/**
 * The JVM name avoids a clash with the getter of the property above, which also compiles to
 * getOnboardingConfigRepository on an ApiService receiver.
 */
@JvmName("onboardingConfigRepositoryOf")
internal fun ApiService.getOnboardingConfigRepository(): OnboardingConfigRepository = this.OnboardingConfigRepository

/**
 * Looks up the serializer for A in the given Json's serializers module. On failure the result is a
 * DomainError holding a parse error at the deserialization location, the raw input string and the
 * exception message, or an empty message when there is none.
 */
private inline fun <reified A : Any> String.decodeJson(
    json: Json = Json,
): Try<A, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
    // Cancellation and JVM errors are rethrown, any other failure becomes a parse error
    val result: Try<A, Throwable> = try {
        Ok(json.decodeFromString(json.serializersModule.serializer<A>(), this))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Error) {
        throw e
    } catch (e: Throwable) {
        Err(e)
    }
    return when (result) {
        is Err -> Err(
            DomainError(
                parseError(Location(listOf("deserialization")), this, result.error.message ?: ""),
            ),
        )
        is Ok -> result
    }
}

/**
 * Missing landing image sets become empty maps, and empty push image strings become null. If
 * defaultTeam is null, both squads get a null TeamId, and the same holds for players.
 */
internal fun OnboardingConfigurationDto.toOnboardingConfig() = OnboardingConfiguration(
    landingPageImages = onboarding.landingPage.map3 { it?.toMap()?.toPersistentMap() ?: persistentMapOf() },
    pushImage = onboarding.featureSlidePush.map3 { it?.takeIf(String::isNotEmpty)?.let(ImageSource::of) },
    defaultTeams = OnboardingConfiguration.BySquad(
        men = onboarding.defaultTeam?.men,
        women = onboarding.defaultTeam?.women,
    ).map { it?.let(::TeamId) },
    defaultPlayers = OnboardingConfiguration.BySquad(
        men = onboarding.defaultPlayer?.men,
        women = onboarding.defaultPlayer?.women,
    ).map { it?.let(::PlayerId) },
)

private fun <A, B> ByDevice<ByTheme<ByLanguage<A>>>.map3(fn: (A) -> B) =
    map { byTheme -> byTheme.map { byLanguage -> byLanguage.map(fn) } }

/**
 * Only present fields get an entry, so a DTO with just landing and two set yields a two-entry map.
 */
private fun OnboardingConfigurationDto.Images.toMap() = buildMap {
    landing?.let { put(OnboardingLandingSlideImage.Landing, ImageSource.of(it)) }
    one?.let { put(OnboardingLandingSlideImage.One, ImageSource.of(it)) }
    two?.let { put(OnboardingLandingSlideImage.Two, ImageSource.of(it)) }
    three?.let { put(OnboardingLandingSlideImage.Three, ImageSource.of(it)) }
    four?.let { put(OnboardingLandingSlideImage.Four, ImageSource.of(it)) }
    five?.let { put(OnboardingLandingSlideImage.Five, ImageSource.of(it)) }
}
