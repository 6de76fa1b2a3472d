/*
 * Builds a PlayerCardOnboardingRepository on top of the ApiService's preferences data store. Each
 * presentation gets its own boolean preference key.
 */
@file:JvmName("PlayerCardOnboardingRepositoryKt")

package com.jalnenix.fcb.screens.playerprofile

import androidx.datastore.preferences.core.booleanPreferencesKey
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.Bijection
import de.dradatec.miasanmia.sso.toPersistentAsyncStorage
import de.dradatec.miasanmia.tools.ActivationState

/**
 * One Bijection converts between ActivationState and Boolean for both storages, with true meaning
 * Activated. Only the keys differ, so the two flags are read and written independently.
 */
public fun ApiService.getPlayerCardOnboardingRepository(): PlayerCardOnboardingRepository =
    Bijection(
        ActivationState::boolean,
        { b: Boolean -> if (b) ActivationState.Activated else ActivationState.Deactivated },
    ).let { bijection ->
        PlayerCardOnboardingRepository(
            fullScreenStorage = preferencesDataStore.toPersistentAsyncStorage(
                booleanPreferencesKey("player_card_fullscreen_onboarding"),
                bijection,
            ),
            modalStorage = preferencesDataStore.toPersistentAsyncStorage(
                booleanPreferencesKey("player_card_modal_onboarding"),
                bijection,
            ),
        )
    }
