package com.torsano.domain.entities.ads

/**
 * An ad that the integrating app hands back through StorytellerDelegate.getAd. A banner comes as
 * a ready view in standardAd.
 */
data class StorytellerAd(
    val id: String,
    val standardAd: StorytellerStandardAd? = null,
)
