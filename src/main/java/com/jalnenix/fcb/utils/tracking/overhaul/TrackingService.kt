/*
 * Defines two enum constants, each naming one tracking service choice.
 */
package com.jalnenix.fcb.utils.tracking.overhaul

enum class TrackingService {
    Piwik,
    Evsatec
}
