/*
 * Lists the kinds of goal: a regular one, and a shootout hit or miss.
 */
package com.jalnenix.fcb.model.backend.liveticker

enum class GoalType {
    DEFAULT, SHOOTOUT_HIT, SHOOTOUT_MISS
}
