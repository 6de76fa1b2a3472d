/*
 * Outcome of a shootout attempt, read from Shootout.shootOutHit.
 */
package com.jalnenix.compose.matchdetail.highlightstories

enum class HighlightsShot {
    HIT,
    MISS
}
