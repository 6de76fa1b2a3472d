package com.torsano.cliprefactoring.domain.model.followcategory

/**
 * Statuses are keyed by Int; null means none were supplied.
 */
internal data class FollowCategoryStatusModel(
    val categoriesStatuses: Map<Int, SpecificCategoryStatusModel>? = null
) {

    companion object
}
