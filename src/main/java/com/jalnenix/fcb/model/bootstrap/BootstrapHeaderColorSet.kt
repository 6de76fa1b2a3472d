/*
 * Reads header colors from the JSON keys color-1 and color-2; the second may be null.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BootstrapHeaderColorSet(
	@SerialName("color-1")
	val color1: String, @SerialName("color-2")
	val color2: String?,
)
