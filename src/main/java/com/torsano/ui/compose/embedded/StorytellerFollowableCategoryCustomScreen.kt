package com.torsano.ui.compose.embedded

import androidx.annotation.Keep
import com.torsano.domain.entities.StorytellerCategory

/**
 * What the integrating app's custom screen for a followable category is given to render.
 */
@Keep
data class StorytellerFollowableCategoryCustomScreen(
    val category: StorytellerCategory,
)
