/*
 * The two outcomes of a shootout attempt; the Shootout fixture sets shootOutHit to HIT.
 */
package com.jalnenix.compose.matchdetail.liveticker

enum class Shot {
    HIT,
    MISS
}
