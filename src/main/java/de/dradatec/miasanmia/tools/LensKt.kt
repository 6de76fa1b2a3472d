/*
 * Suspends while collecting; upstream values are written into destination through lens.setter
 * inside update, which retries under concurrent writes.
 */
package de.dradatec.miasanmia.tools

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

suspend fun <A, B> Flow<B>.collectInto(
    destination: MutableStateFlow<A>,
    lens: Lens<A, B>,
) {
    collectLatest { value: B ->
        destination.update { state: A -> lens.setter(state, value) }
    }
}
