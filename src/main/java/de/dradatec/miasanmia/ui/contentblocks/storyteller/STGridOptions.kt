/*
 * Layout settings for clips lists; a non-null singleRowModifier selects a row instead of a grid.
 */
package de.dradatec.miasanmia.ui.contentblocks.storyteller

import androidx.compose.ui.Modifier

data class STGridOptions(
    val singleRowModifier: Modifier? = null,
    val columnCount: Int? = null,
    val displayLimit: Int = Int.MAX_VALUE,
    val scrollable: Boolean = false,
    val gridPadding: Int? = null,
)
