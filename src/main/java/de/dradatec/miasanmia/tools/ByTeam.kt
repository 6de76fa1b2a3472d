package de.dradatec.miasanmia.tools

import androidx.compose.runtime.Immutable

/**
 * One value for the home team and one for the away team.
 */
@Immutable
data class ByTeam<A>(val home: A, val away: A) {

    fun <B> map(transform: (A) -> B): ByTeam<B> = ByTeam(transform(home), transform(away))

    fun <B, C> mapBoth(other: ByTeam<B>, transform: (A, B) -> C): ByTeam<C> =
        ByTeam(transform(home, other.home), transform(away, other.away))

    companion object {
        fun <A> ofNull(): ByTeam<A?> = ByTeam(null, null)
    }
}
