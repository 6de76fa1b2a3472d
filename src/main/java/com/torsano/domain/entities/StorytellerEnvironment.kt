/*
 * Lists three environments, each with its serialized string form.
 */
package com.torsano.domain.entities

import androidx.annotation.Keep

@Keep
internal enum class StorytellerEnvironment(val serializedValue: String) {
    DEV("dev"),
    STAGING("staging"),
    PRODUCTION("");
}
