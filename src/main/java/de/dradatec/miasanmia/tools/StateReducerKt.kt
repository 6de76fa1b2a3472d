/*
 * Builds a StateReducer bound to the ViewModel's viewModelScope, so folding stops when the
 * ViewModel is cleared, logging by default under the class's simple name.
 */
@file:JvmName("StateReducerKt")

package de.dradatec.miasanmia.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import timber.log.Timber

fun <S, E> ViewModel.stateReducer(
    initial: S,
    logger: Timber.Tree = Timber.tag(this.javaClass.simpleName),
    reduce: (state: S, event: E) -> S,
): StateReducer<S, E> {
    return StateReducer(
        logger = logger,
        coroutineScope = viewModelScope,
        initial = initial,
        reduce = reduce,
    )
}
