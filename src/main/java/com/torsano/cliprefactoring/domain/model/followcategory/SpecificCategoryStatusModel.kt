/*
 * Holds whether more categories can be followed and a reject reason.
 */
package com.torsano.cliprefactoring.domain.model.followcategory

internal data class SpecificCategoryStatusModel(
    val canFollowMoreCategories: Boolean,
    val followCategoriesRejectReasonType: String?,
)
