/*
 * Converts the deserialized status response into the domain model, keeping each map key and
 * passing a null map through as null.
 */
@file:JvmName("FollowCategoryStatusResponseKt")

package com.torsano.cliprefactoring.data.remote.response

import com.torsano.cliprefactoring.domain.model.followcategory.FollowCategoryStatusModel
import com.torsano.cliprefactoring.domain.model.followcategory.SpecificCategoryStatusModel

internal fun FollowCategoryStatusResponse.toModel(): FollowCategoryStatusModel =
    FollowCategoryStatusModel(
        categories = categories?.mapValues {
            SpecificCategoryStatusModel(
                canFollowMoreCategories = it.value.canFollowMoreCategories ?: true,
                followCategoriesRejectReasonType = it.value.followCategoriesRejectReasonType,
            )
        },
    )
