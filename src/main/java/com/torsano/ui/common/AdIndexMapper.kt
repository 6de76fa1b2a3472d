package com.torsano.ui.common

import androidx.lifecycle.Lifecycle

/** Maps the optional indices and lengths of the ad and card placements to plain numbers. */
object AdIndexMapper {
    /** A missing index counts as 0. */
    fun map(index: Int?): Int = index.orDefault()

    /** A clip's length for the ad events; a missing duration counts as 0. */
    fun mapDuration(duration: Int?): Long = duration.orDefault().toLong()

    /** A clip's position as the ad index of its page; a negative position (not in a feed) has none. */
    fun toAdIndex(position: Int): Int? = position.takeIf { it >= 0 }

    /** Whether a lifecycle in this state is active (started or resumed). */
    fun isActive(state: Lifecycle.State): Boolean = state.isAtLeast(Lifecycle.State.STARTED)
}
