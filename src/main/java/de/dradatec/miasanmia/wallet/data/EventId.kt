package de.dradatec.miasanmia.wallet.data

import kotlinx.serialization.Serializable

/**
 * An identifier for events that is hard to mix with other strings used in
 * the domain.
 */
@JvmInline
@Serializable
value class EventId(val raw: String)
