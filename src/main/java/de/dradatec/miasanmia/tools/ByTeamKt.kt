package de.dradatec.miasanmia.tools

/**
 * Both sides or nothing: null when either side is null.
 */
fun <A : Any> ByTeam<A?>.sequence(): ByTeam<A>? {
    val home = home ?: return null
    val away = away ?: return null
    return ByTeam(home, away)
}
