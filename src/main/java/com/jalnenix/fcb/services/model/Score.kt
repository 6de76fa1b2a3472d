/*
 * Immutable score holder whose shootOutScore is typed Any, unlike its Int fields.
 */
package com.jalnenix.fcb.services.model

data class Score(
    val displayHalfScore: String,
    val displayScore: String,
    val extraScore: Int,
    val halfScore: Int,
    val ninetyScore: Int,
    val score: Int,
    val shootOutScore: Any
)
