package com.torsano.cliprefactoring.domain.model.followcategory

/**
 * Statuses are keyed by category id; null means none were supplied.
 */
internal data class FollowCategoryStatusModel(
    val categories: Map<String, SpecificCategoryStatusModel>? = null
) {

    companion object
}
