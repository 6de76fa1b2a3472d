/*
 * Aspect ratios a card can take, serialized by constant name.
 */
package com.torsano.domain.entities.card

import kotlinx.serialization.Serializable

@Serializable
enum class AspectRatio {
    RATIO_16_9, RATIO_1_1, RATIO_2_3, RATIO_4_1, RATIO_4_5, RATIO_9_16
}
