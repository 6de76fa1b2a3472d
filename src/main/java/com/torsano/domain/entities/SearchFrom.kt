/*
 * Names the place a search was started from, each with its serialized string.
 */
package com.torsano.domain.entities

import androidx.annotation.Keep

@Keep
internal enum class SearchFrom(val serializedValue: String) {
    CLIPS_PLAYER("clipsPlayer"),
    STORIES_PLAYER("storiesPlayer"),
    INSTANCE_METHOD("instanceMethod");

    companion object
}
