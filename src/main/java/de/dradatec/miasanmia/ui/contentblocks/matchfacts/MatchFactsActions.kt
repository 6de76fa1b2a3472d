package de.dradatec.miasanmia.ui.contentblocks.matchfacts

import androidx.compose.runtime.Immutable

/** Actions of a [MatchFacts]; currently there are none. */
@Immutable
object MatchFactsActions {
    /**
     * Refers to the object itself, so callers can pass a named default.
     */
    val empty: MatchFactsActions = MatchFactsActions
}
