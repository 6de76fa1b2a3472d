package com.torsano.cliprefactoring.presentation.model

/**
 * One category chip under a clip's title: its label, the id it opens and whether it can be opened.
 */
data class CategoryItem(
    val name: String,
    val externalId: String?,
    val isNavigable: Boolean,
)
