/*
 * Holds two non-null description strings plus a showClock flag, all fixed after construction.
 */
package com.jalnenix.fcb.services.model

data class TimeInfo(
    val descriptionShort: String,
    val descriptionLong: String,
    val showClock: Boolean
)
