/*
 * Two possible outcomes of a shot: a hit or a miss.
 */
package de.dradatec.widgets.data

enum class Shot {
    HIT, MISS
}
