/*
 * Wraps a single mutable token string as a data class with generated equality and copy.
 */
package de.dradatec.miasanmia.mobileorderingpickup.model

data class MessageCancel(
    var token: String,
)
