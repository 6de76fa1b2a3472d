/*
 * Marks whether a goal in the ticker is awarded or disallowed.
 */
package com.jalnenix.compose.matchdetail.liveticker

enum class GoalValidity {
    Awarded,
    Disallowed,
}
