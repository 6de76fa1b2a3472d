/*
 * Supplies the user's paywall permissions as a flow, taken either from a fixed set or from
 * persistent storage.
 */
package de.dradatec.miasanmia.sso.overhaul

import de.dradatec.miasanmia.sso.PersistentAsyncStorage
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.unwrapOr
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class PaywallPermissionsRepository(
    private val override: Set<ContentPaywall>?,
    private val storage: PersistentAsyncStorage<Set<ContentPaywall>, Unit>
) {
    fun observe(): Flow<Set<ContentPaywall>> {
        // A non-null override wins and emits once, even when empty; otherwise each stored value
        // maps to its set, and a failed read becomes an empty set.
        return override?.let { flowOf(it) } ?: storage.observe.map { it.unwrapOr(emptySet()) }
    }
}
