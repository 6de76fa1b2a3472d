/*
 * Whether a shootout attempt, stored in Shootout.shootOutHit, was a hit or a miss.
 */
package com.jalnenix.compose.matchdetail.liveticker.feed

enum class Shot {
    HIT, MISS
}
