/*
 * Groups suspend store and clear functions with a flow that emits stored values or errors.
 */
package de.dradatec.miasanmia.sso

import de.dradatec.miasanmia.tools.Try
import kotlinx.coroutines.flow.Flow

data class PersistentAsyncStorage<A, E>(
	val store: suspend (A) -> Unit,
	val clear: suspend () -> Unit,
	val observe: Flow<Try<A, E>>,
)
