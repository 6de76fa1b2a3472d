/*
 * Holds one sent hit for display: its name, the Piwik visitor id, and each service's dimensions as
 * class-name/value pairs, keyed by Piwik id or Evsatec name.
 */
package com.jalnenix.fcb.utils.tracking.overhaul

import kotlinx.collections.immutable.ImmutableMap

data class TrackingNotification(
    val message: String,
    val visitorId: String?,
    val piwik: ImmutableMap<String, Pair<String, String>>,
    val evsatec: ImmutableMap<String, Pair<String, String>>,
)
