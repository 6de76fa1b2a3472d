/*
 * Wraps a list of live standings and gives it value equality based only on that list.
 */
package com.jalnenix.compose.matchdetail.table.feed

class FlashTableData(val liveStandings: List<LiveStanding>) {
	/**
	 * Lists compare element by element, so this relies on LiveStanding.equals, including its id.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FlashTableData) return false

		if (liveStandings != other.liveStandings) return false

		return true
	}

	override fun hashCode(): Int {
		return liveStandings.hashCode()
	}

	override fun toString(): String {
		return "FlashTableData(liveStandings=$liveStandings)"
	}
}
