/*
 * Serializable payload holding one email string, encoded by kotlinx.serialization.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.Serializable

@Serializable
data class BootstrapFeedback(
    val email: String
)
