/*
 * Wraps a MutableIntState and delegates to it, except that every read of intValue first calls
 * onRemoveLastKnownFirstItemKey; writes go straight to the wrapped state.
 */
package com.torsano.ui.compose.components.lists.animation

import androidx.compose.runtime.MutableIntState

internal class IntStateScrollAnimation(
    private val state: MutableIntState,
    private val onRemoveLastKnownFirstItemKey: () -> Unit
) : MutableIntState by state {
    override var intValue: Int
        get() {
            onRemoveLastKnownFirstItemKey()
            return state.intValue
        }

        set(value) {
            state.intValue = value
        }

    companion object
}
