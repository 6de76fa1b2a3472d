package com.torsano.cliprefactoring.domain.comparators

import com.torsano.cliprefactoring.domain.model.clip.ClipModel

/** Orders of the clips in a feed. */
object ClipComparators {
    /** Unviewed clips before viewed ones; a stable sort keeps the feed's order within each group. */
    val viewedLast: Comparator<ClipModel> = compareBy { it.isViewed }
}
