/*
 * Wraps persistent async storage of onboarding preferences with a one-shot read, a store and a
 * clear.
 */
package com.jalnenix.fcb.screens.onboarding.compose.data

import de.dradatec.miasanmia.sso.PersistentAsyncStorage
import de.dradatec.miasanmia.tools.Try
import kotlinx.coroutines.flow.first

class OnboardingUserPreferencesRepository(
    private val storage: PersistentAsyncStorage<OnboardingUserPreferences, Unit>
) {

    /**
     * Suspends until observe first emits, and returns only that value.
     */
    suspend fun getUserPreferences(): Try<OnboardingUserPreferences, Unit> = storage.observe.first()

    suspend fun setUserPreferences(userPreferences: OnboardingUserPreferences) = storage.store(userPreferences)

    suspend fun clear() = storage.clear()
}
