/*
 * Names the two sides of a match; ! gives the other side.
 */
package de.dradatec.miasanmia.tools

enum class Team {
    FCB, OPPONENT;

    operator fun not(): Team = when (this) {
        Team.FCB -> OPPONENT
        Team.OPPONENT -> FCB
    }
}
