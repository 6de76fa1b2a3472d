package com.torsano.cliprefactoring.presentation.clip.single

import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.domain.entities.StorytellerCategory

/**
 * Puts the category the clip feed is opened for (the key's category) first; the others keep their
 * order.
 */
internal class CategoryOrderComparator(private val clipKey: ClipKey) : Comparator<StorytellerCategory> {

    override fun compare(a: StorytellerCategory, b: StorytellerCategory): Int =
        rank(a).compareTo(rank(b))

    private fun rank(category: StorytellerCategory): Int {
        val categoryId = clipKey.categoryId ?: return 1
        return if (category.externalId == categoryId || category.id == categoryId) 0 else 1
    }
}
