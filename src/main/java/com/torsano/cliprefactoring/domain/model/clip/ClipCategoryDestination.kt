package com.torsano.cliprefactoring.domain.model.clip

/**
 * A clip category that a user may navigate to.
 *
 * @property externalId The external ID of the category
 * @property name The name of the category
 * @property isNavigable Whether the category can be navigated to
 */
data class ClipCategoryDestination(
    val externalId: String,
    val name: String,
    val isNavigable: Boolean,
)
