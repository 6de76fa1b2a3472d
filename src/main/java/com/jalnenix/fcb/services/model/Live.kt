/*
 * Immutable snapshot of period, type, and extra-time and penalty flags.
 */
package com.jalnenix.fcb.services.model

/**
 * matchTime and time are typed Any, so readers must check runtime type.
 */
data class Live(
    val extraTime: Boolean,
    val matchTime: Any,
    val penalty: Boolean,
    val period: String,
    val time: Any,
    val type: String
)
