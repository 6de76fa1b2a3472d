/*
 * Two-case state: NoMatch carries N and Ongoing carries O, and Nothing lets each case fit any
 * MatchState. mapOngoing rewrites only the Ongoing payload.
 */
package de.dradatec.miasanmia.overviewscreen

import androidx.compose.runtime.Immutable

@Immutable
sealed class MatchState<out N, out O> {
	data class NoMatch<out N>(val data: N) : MatchState<N, Nothing>()
	data class Ongoing<out O>(val data: O) : MatchState<Nothing, O>()

	inline fun <B> mapOngoing(transform: (O) -> B): MatchState<N, B> {
		return when (this) {
			is NoMatch -> NoMatch(this.data)
			is Ongoing -> Ongoing(transform(this.data))
		}
	}
}
