/*
 * Converts nullable kotlinx Instants to and from strings in one fixed date-time pattern. Encoding
 * writes UTC time with millisecond precision, or an encoded null; decoding trims and parses the
 * string, returning null when parsing fails.
 */
package com.jalnenix.fcb.model.backend

import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InstantLegacySerializer : KSerializer<Instant?> {
    /**
     * A new formatter per access keeps calls from sharing a SimpleDateFormat, which is not
     * thread-safe.
     */
    private val legacyFormatter get() = SimpleDateFormat("yyyy-MM-dd:HH:mm.SSSZ")
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("InstantLegacy", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Instant?) {
        value?.run {
            // Going through epoch millis drops sub-millisecond digits; in UTC the Z field prints
            // +0000.
            val odt = OffsetDateTime.ofInstant(java.time.Instant.ofEpochMilli(this.toEpochMilliseconds()), ZoneOffset.UTC)
            encoder.encodeString(odt.format(DateTimeFormatter.ofPattern("yyyy-MM-dd:HH:mm.SSSZ")))
        } ?: encoder.encodeNull()
    }

    // Unparseable values decode to null instead of failing.
    override fun deserialize(decoder: Decoder): Instant? {
        val date = decoder.decodeString().trim().let {
            try {
                legacyFormatter.parse(it)
            } catch (e: Exception) {
                null
            }
        }
        return date?.let {
            Instant.fromEpochMilliseconds(it.toInstant().toEpochMilli())
        }
    }
}
