/*
 * Two-sided marker whose not() swaps HOME and AWAY.
 */
package de.dradatec.miasanmia.tools

enum class Placeholder {

    HOME,
    AWAY;

    fun not(): Placeholder = when (this) {
        HOME -> AWAY
        AWAY -> HOME
    }
}
