/*
 * Holds one event's data as plain values; every time field is a String and description is untyped,
 * so callers must parse or cast them.
 */
package de.dradatec.miasanmia.mobileorderingpickup.model

data class Event(
    val uuid: String,
    val name: String,
    val description: Any?,
    val start: String,
    val end: String,
    val orderStart: String,
    val orderEnd: String,
    val orderDeliveryStart: String,
    val orderDeliveryEnd: String,
    val entranceTime: String,
    val locationName: String
)
