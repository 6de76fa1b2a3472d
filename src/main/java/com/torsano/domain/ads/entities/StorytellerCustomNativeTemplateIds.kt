/*
 * Holds one template id for stories and one for clips; @Keep shields it from code shrinking.
 */
package com.torsano.domain.ads.entities

import androidx.annotation.Keep

@Keep
data class StorytellerCustomNativeTemplateIds(
    val stories: String,
    val clips: String
)
