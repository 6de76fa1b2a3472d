package com.torsano.device.userattibutes

import java.util.concurrent.ConcurrentHashMap

/**
 * The categories the user follows when the integrating app, not Storyteller, keeps the follows
 * (the settings' followFrom is not "storyteller").
 */
class FollowableCategoryDataSource {
    private val followedCategoryIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun add(categoryId: String) {
        followedCategoryIds.add(categoryId)
    }

    fun remove(categoryId: String) {
        followedCategoryIds.remove(categoryId)
    }
}
