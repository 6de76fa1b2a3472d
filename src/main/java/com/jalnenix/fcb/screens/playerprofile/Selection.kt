/*
 * Models a filter choice that is either one specific value or everything, with the single All
 * object standing for everything.
 */
package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.runtime.Immutable

@Immutable
sealed interface Selection<out A> {
    data class Only<A>(val value: A) : Selection<A>
    data object All : Selection<Nothing>
}

/**
 * A missing value selects all.
 */
internal fun <A> getSelection(value: A?): Selection<A> = value?.let { Selection.Only(it) } ?: Selection.All
