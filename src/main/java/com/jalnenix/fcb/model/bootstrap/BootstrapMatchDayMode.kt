/*
 * Holds the match-day mode flag; when the key is absent, decoding sets it to true.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.Serializable

@Serializable
data class BootstrapMatchDayMode(val matchModeAllowed: Boolean = true)
