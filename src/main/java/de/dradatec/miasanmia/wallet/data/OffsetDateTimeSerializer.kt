/*
 * Converts OffsetDateTime to and from its ISO-8601 string form for kotlinx.serialization, so a
 * timestamp is stored as a plain string field.
 */
package de.dradatec.miasanmia.wallet.data

import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializer(forClass = OffsetDateTime::class)
object OffsetDateTimeSerializer : KSerializer<OffsetDateTime> {
    override fun deserialize(decoder: Decoder): OffsetDateTime {
        // A string without a zone offset fails to parse and is rethrown as SerializationException,
        // the error type that kotlinx decoders expect.
        return when (val t = Try { OffsetDateTime.parse(decoder.decodeString()) }) {
            is Err -> {
                throw SerializationException("failed to parse date: ${t.error.message}")
            }

            is Ok -> {
                t.value
            }
        }
    }

    override fun serialize(encoder: Encoder, value: OffsetDateTime) {
        // toString yields the same form that parse reads back.
        encoder.encodeString(value.toString())
    }
}
