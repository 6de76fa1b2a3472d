/*
 * Maps each playback mode to its string value, e.g. SINGLE to "singleStory".
 */
package com.torsano.domain.entities

import androidx.annotation.Keep

@Keep
internal enum class PlaybackMode(val mode: String) {
    LIST("list"),
    SINGLE("singleStory"),
    CLIP("clip");

    companion object
}
