package com.jalnenix.fcb.screens.fcbayerntv.data

/**
 * The club TV page: its teaser collections, one tab each, in page order.
 */
data class FCBTV(
    val collections: List<TeaserCollection>
)
