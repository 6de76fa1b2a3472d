/*
 * Folds queued events into a StateFlow of states: send places each event in a buffered channel,
 * and uiState applies reduce to each event in order, starting from initial. Folding begins at the
 * first collection of uiState, since sharing starts lazily in the given scope.
 */
package de.dradatec.miasanmia.tools

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

/**
 * Folds events passed to [send] into [uiState] using the reduce function.
 */
class StateReducer<S, E>(
    logger: Timber.Tree?,
    coroutineScope: CoroutineScope,
    initial: S,
    reduce: (state: S, event: E) -> S,
) {
    private val uiEvents = Channel<E>(Channel.BUFFERED)

    val uiState: StateFlow<S> = uiEvents.receiveAsFlow()
        .runningFold(initial) { acc, uiEvent ->
            logger?.d("After: $acc")
            logger?.i("Event: $uiEvent")
            val next = reduce(acc, uiEvent)
            logger?.d("After: $next")
            next
        }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.Lazily,
            initialValue = initial
        )

    fun send(uiEvent: E) {
        // trySend never suspends, so once the buffer is full the event is dropped.
        uiEvents.trySend(uiEvent)
    }
}
