package com.torsano.domain.settings.entities

/** Where ads go in a clip feed. */
sealed class ClipAdsConfiguration {
    /** No ads in the feed. */
    data object None : ClipAdsConfiguration()

    /**
     * An ad after every [frequency] clips, the first one after the clip at the one-based
     * [initialIndex] (null: the default first position).
     */
    data class BetweenClips(val frequency: Int, val initialIndex: Int?) : ClipAdsConfiguration()
}
