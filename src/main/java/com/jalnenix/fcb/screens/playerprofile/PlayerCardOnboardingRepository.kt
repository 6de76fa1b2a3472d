/*
 * Keeps the player-card onboarding state separately for fullscreen and modal presentations, each
 * in its own persistent async storage. Observing and setting both pick the storage by
 * presentation, so a value written for one presentation never shows up in the other. Clearing
 * empties both.
 */
package com.jalnenix.fcb.screens.playerprofile

import de.dradatec.miasanmia.sso.PersistentAsyncStorage
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.ScreenPresentation
import de.dradatec.miasanmia.tools.unwrapOr
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public class PlayerCardOnboardingRepository(
    public val fullScreenStorage: PersistentAsyncStorage<ActivationState, Unit>,
    public val modalStorage: PersistentAsyncStorage<ActivationState, Unit>,
) {
    /**
     * If the stored value does not unwrap, for example because nothing has been stored yet, the
     * flow emits Activated.
     */
    public fun observeOnboardingState(screenPresentation: ScreenPresentation): Flow<ActivationState> {
        return when (screenPresentation) {
            ScreenPresentation.Fullscreen -> fullScreenStorage.observe
            ScreenPresentation.Modal -> modalStorage.observe
        }.map { it.unwrapOr(ActivationState.Activated) }
    }

    public suspend fun set(
        screenPresentation: ScreenPresentation,
        state: ActivationState,
    ) {
        when (screenPresentation) {
            ScreenPresentation.Fullscreen -> fullScreenStorage
            ScreenPresentation.Modal -> modalStorage
        }.store(state)
    }

    public suspend fun clear() {
        // Both storages are cleared one after the other, so afterwards both presentations observe
        // the Activated fallback again.
        fullScreenStorage.clear()
        modalStorage.clear()
    }
}
