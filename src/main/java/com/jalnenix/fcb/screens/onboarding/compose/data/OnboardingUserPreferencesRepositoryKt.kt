/*
 * Builds the onboarding preferences repository on top of the API service's preferences data store.
 * Writes turn the preferences into the DTO, then into a JSON string kept under a single string
 * key, and reads run the same chain backward. A getter property and a plain function expose the
 * same construction.
 */
@file:JvmName("OnboardingUserPreferencesRepositoryKt")

package com.jalnenix.fcb.screens.onboarding.compose.data

import androidx.datastore.preferences.core.stringPreferencesKey
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.Bijection
import de.dradatec.miasanmia.sso.pipe
import de.dradatec.miasanmia.sso.toPersistentAsyncStorage
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.TeamId
import kotlinx.serialization.json.Json

/**
 * Converts typed identifiers to raw strings and back; a null player stays null both ways, while
 * the team is always present.
 */
private fun Bijection.Companion.onboardingPreferences(): Bijection<OnboardingUserPreferences, OnboardingUserPreferencesDto> =
    Bijection(
        forward = {
            OnboardingUserPreferencesDto(
                teamId = it.teamId.raw,
                playerId = it.playerId?.raw
            )
        },
        backward = {
            OnboardingUserPreferences(
                teamId = TeamId(it.teamId),
                playerId = it.playerId?.let(::PlayerId)
            )
        }
    )

/**
 * Each access builds a new storage and repository. Renaming DTO fields changes the stored JSON
 * keys, so strings written earlier would no longer decode.
 */
val ApiService.onboardingUserPreferencesRepository: OnboardingUserPreferencesRepository
    get() = preferencesDataStore
        .toPersistentAsyncStorage(
            key = stringPreferencesKey("onboardingPreferences"),
            // Preferences -> DTO -> JSON string stored under the key
            bijection = Bijection.onboardingPreferences().pipe(
                Bijection(
                    forward = { userPreferences ->
                        Json.encodeToString(
                            serializer = OnboardingUserPreferencesDto.serializer(),
                            value = userPreferences
                        )
                    },
                    backward = {
                        Json.decodeFromString(
                            deserializer = OnboardingUserPreferencesDto.serializer(),
                            string = it
                        )
                    },
                )
            )
        )
        .let(::OnboardingUserPreferencesRepository)

/**
 * Named onboardingUserPreferencesRepositoryOf on the JVM; it just reads the property.
 */
@JvmName("onboardingUserPreferencesRepositoryOf")
fun ApiService.getOnboardingUserPreferencesRepository(): OnboardingUserPreferencesRepository = onboardingUserPreferencesRepository
