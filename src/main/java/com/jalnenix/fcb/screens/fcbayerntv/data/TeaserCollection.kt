/*
 * Holds one titled, typed content block and its ordered list of media cards.
 */
package com.jalnenix.fcb.screens.fcbayerntv.data

import com.jalnenix.fcb.model.cards.MediaContentCard

data class TeaserCollection(
    val id: String,
    val contentBlockType: String,
    val title: String,
    val teasers: List<MediaContentCard>
)
