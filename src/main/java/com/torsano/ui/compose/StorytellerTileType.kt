/*
 * A sealed tile type for clips and stories: each passes its own id up as the shared id, and @Keep
 * stops shrinking tools removing these classes.
 */
package com.torsano.ui.compose

import androidx.annotation.Keep

@Keep
sealed class StorytellerTileType(
    val id: String,
) {
    data class Clip(
        val clipId: String,
        val collectionId: String,
        val categories: List<Int>,
    ) : StorytellerTileType(clipId)

    data class Story(
        val storyId: String,
        val categories: List<Int>,
    ) : StorytellerTileType(storyId)
}
