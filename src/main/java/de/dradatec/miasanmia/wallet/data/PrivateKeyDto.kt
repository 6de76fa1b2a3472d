/*
 * Holds one event's id together with its key string as plain data.
 */
package de.dradatec.miasanmia.wallet.data

data class PrivateKeyDto(
    val eventId: String,
    val key: String
)
