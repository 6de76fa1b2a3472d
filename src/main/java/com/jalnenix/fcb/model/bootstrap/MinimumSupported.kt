/*
 * The nullable android string has no default, so decoding needs the key even when its value is
 * null.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.Serializable

@Serializable
data class MinimumSupported(
    val android: String?,
)
