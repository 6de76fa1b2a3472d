package de.dradatec.miasanmia.tools

/**
 * A list built from a head and the rest; [Nil] ends it.
 */
sealed class ConsList<out A, out B>
