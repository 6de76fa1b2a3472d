/*
 * Immutable appointment record whose start, end and location are untyped Any values.
 */
package com.jalnenix.fcb.services.model

data class Appointment(
    val allDay: Boolean,
    val endDateTime: Any,
    val liveOnFCBTV: Boolean,
    val location: Any,
    val recurring: Boolean,
    val startDateTime: Any
)
