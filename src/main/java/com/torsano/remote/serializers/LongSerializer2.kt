/*
 * Writes and reads a Long as a plain JSON number, with no conversion either way.
 */
package com.torsano.remote.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Reads and writes a Long as a JSON number (StoryDto.publishAt). */
object LongSerializer2 : KSerializer<Long> {
    /**
     * The PrimitiveKind.LONG descriptor lets formats treat the value as a number.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LongSerializer2", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: Long) {
        encoder.encodeLong(value)
    }

    /**
     * Reads the value back exactly as encodeLong wrote it.
     */
    override fun deserialize(decoder: Decoder): Long = decoder.decodeLong()
}
