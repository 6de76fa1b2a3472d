/*
 * Holds two nullable parts, an untyped additionalInfo and an optional TimeInfo, so readers must
 * null-check both.
 */
package com.jalnenix.fcb.services.model

data class MatchInfoTime(
    val additionalInfo: Any?,
    val info: TimeInfo?
)
