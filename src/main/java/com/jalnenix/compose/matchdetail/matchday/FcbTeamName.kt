/*
 * Keeps full, medium and short names; only medium is public.
 */
package com.jalnenix.compose.matchdetail.matchday

data class FcbTeamName(
    private val full: String,
    val medium: String,
    private val short: String
)
