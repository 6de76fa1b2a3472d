package com.jalnenix.fcb.services.model

/**
 * Same shape as LineUp but with StartX and SubstituteX entries, so the two aren't interchangeable.
 */
data class LineUpX(
    val start: List<StartX>,
    val substitute: List<SubstituteX>
)
