/*
 * Which way a team's rank moved, shown on each table entry.
 */
package com.jalnenix.compose.matchdetail.table

enum class RankShiftIndicator {
	Up,
	Unchanged,
	Down,
}
