package de.dradatec.miasanmia.tools

/**
 * Empty terminal of a [ConsList].
 */
object Nil : ConsList<Nothing, Void?>() {}
