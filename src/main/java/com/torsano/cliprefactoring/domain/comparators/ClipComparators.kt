package com.torsano.cliprefactoring.domain.comparators

import com.torsano.cliprefactoring.data.cache.model.CachedClip
import com.torsano.cliprefactoring.domain.model.clip.ClipModel

/** Orders of the clips in a feed. */
object ClipComparators {
    /** Unviewed clips before viewed ones; a stable sort keeps the feed's order within each group. */
    val viewedLast: Comparator<ClipModel> = compareBy { it.isViewed }

    /** Cached clips by their rank in the feed (sortOrder). */
    val byRank: Comparator<CachedClip> = compareBy { it.sortOrder }

    /** Cached clips unviewed before viewed, each group by rank. */
    val byDefault: Comparator<CachedClip> = compareBy<CachedClip> { it.viewed }.then(byRank)
}
