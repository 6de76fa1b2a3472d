/*
 * Case a card's text is drawn in, serialized by name.
 */
package com.torsano.domain.entities.card

import kotlinx.serialization.Serializable

@Serializable
enum class TextCase {
    DEFAULT, UPPER, LOWER
}
