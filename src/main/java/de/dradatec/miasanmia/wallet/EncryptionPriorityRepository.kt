/*
 * Persists an ActivationState through PersistentAsyncStorage. Reads map each stored result through
 * unwrapOr, with Deactivated as the fallback.
 */
package de.dradatec.miasanmia.wallet

import de.dradatec.miasanmia.sso.PersistentAsyncStorage
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.unwrapOr

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class EncryptionPriorityRepository(
    private val storage: PersistentAsyncStorage<ActivationState, Unit>,
) {

    fun observe(): Flow<ActivationState> = storage.observe.map { it.unwrapOr(ActivationState.Deactivated) }

    /**
     * Suspends until the storage flow emits, then returns that first mapped state.
     */
    suspend fun getState() = observe().first()

    suspend fun setState(state: ActivationState) {
        storage.store(state)
    }
}
