/*
 * Pairs a team's starting players with its substitutes.
 */
package com.jalnenix.fcb.services.model

/**
 * Neither list may be null.
 */
data class LineUp(
    val start: List<Start>,
    val substitute: List<Substitute>
)
