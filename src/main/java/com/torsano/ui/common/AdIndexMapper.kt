package com.torsano.ui.common

/** Maps the optional indices and lengths of the ad and card placements to plain numbers. */
object AdIndexMapper {
    /** A missing index counts as 0. */
    fun map(index: Int?): Int = index.orDefault()

    /** A clip's length for the ad events; a missing duration counts as 0. */
    fun mapDuration(duration: Int?): Long = duration.orDefault().toLong()
}
