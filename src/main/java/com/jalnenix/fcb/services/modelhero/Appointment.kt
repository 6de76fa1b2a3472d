/*
 * Holds three flags plus start, end and location values typed Any.
 */
package com.jalnenix.fcb.services.modelhero

data class Appointment(
    val allDay: Boolean,
    val endDateTime: Any,
    val liveOnFCBTV: Boolean,
    val location: Any,
    val recurring: Boolean,
    val startDateTime: Any
)
