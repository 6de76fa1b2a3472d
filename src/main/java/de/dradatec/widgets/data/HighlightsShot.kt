/*
 * Two-valued outcome carried by Shootout events as shootOutHit.
 */
package de.dradatec.widgets.data

enum class HighlightsShot {
    HIT,
    MISS
}
