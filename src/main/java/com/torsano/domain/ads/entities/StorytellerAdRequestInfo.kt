/*
 * Models a Storyteller ad request as a sealed type with a stories variant and a clips variant,
 * each carrying shared item info plus its own categories and ad index.
 */
package com.torsano.domain.ads.entities

import androidx.annotation.Keep
import com.torsano.domain.entities.StorytellerCategory

/**
 * Each variant overrides itemInfo with its own constructor property and passes the same value up
 * to the base.
 */
@Keep
sealed class StorytellerAdRequestInfo(
    open val itemInfo: ItemInfo,
) {

    @Keep
    data class StoriesAdRequestInfo(
        val placement: String,
        val categories: List<String>,
        val adIndex: Int,
        override val itemInfo: ItemInfo
    ) : StorytellerAdRequestInfo(itemInfo) {
        /**
         * Replaces the generated data-class string and puts adIndex last, not in constructor
         * order.
         */
        override fun toString(): String =
            "StoriesAdRequestInfo(placement='$placement', categories=$categories, itemInfo=$itemInfo, adIndex=$adIndex)"
    }

    @Keep
    data class ClipsAdRequestInfo(
        val collection: String,
        val nextClipCategories: List<StorytellerCategory>,
        override val itemInfo: ItemInfo,
        val adIndex: Int,
    ) : StorytellerAdRequestInfo(itemInfo) {
        override fun toString(): String =
            "ClipsAdRequestInfo(collection='$collection', itemInfo=$itemInfo, nextClipCategories=$nextClipCategories, adIndex=$adIndex)"
    }

    /**
     * contentId is internal yet, as a primary-constructor property, still counts in equals,
     * hashCode and copy.
     */
    @Keep
    data class ItemInfo(
        val categories: List<StorytellerCategory>,
        internal val contentId: String,
    ) {
        // contentId is left out of the string form
        override fun toString(): String = "ItemInfo(categories=$categories)"
    }
}
