/*
 * A category predicate that rejects every category by always returning false.
 */
package com.torsano

import com.torsano.domain.entities.StorytellerCategory

private object AlwaysFalseCategoryPredicate : (StorytellerCategory) -> Boolean {
    override fun invoke(p1: StorytellerCategory): Boolean = false
}
