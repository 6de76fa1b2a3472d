/*
 * Rank movement of a live standing, mapped from the query's RankShift.
 */
package com.jalnenix.compose.matchdetail.table.feed

enum class LiveStandingRankShift {
	UP, DOWN, UNCHANGED
}
