/*
 * Pairs integer scores with display strings; shootOutScore is a non-null Any, so callers must cast
 * it.
 */
package com.jalnenix.fcb.services.model

data class HomeTeamScore(
        val displayHalfScore: String,
        val displayScore: String,
        val extraScore: Int,
        val halfScore: Int,
        val ninetyScore: Int,
        val score: Int,
        val shootOutScore: Any
)
