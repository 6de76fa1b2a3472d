/*
 * The text case a themed text uses, serialized under the lowercase names default, upper and lower.
 */
package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TextCaseTheme {
    @SerialName("default")
    DEFAULT,

    @SerialName("upper")
    UPPER,

    @SerialName("lower")
    LOWER
}
