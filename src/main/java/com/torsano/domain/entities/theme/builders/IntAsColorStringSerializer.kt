/*
 * Converts color Ints to and from hex strings. serialize and deserialize only wrap toColorString
 * and parseColorString, which ColorOrHexString also calls directly.
 */
package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a color Int as "#AARRGGBB" and reads "#RRGGBB" or "#AARRGGBB" back.
 */
object IntAsColorStringSerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("IntAsColorString", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Int) {
        encoder.encodeString(toColorString(value))
    }

    override fun deserialize(decoder: Decoder): Int = parseColorString(decoder.decodeString())

    /**
     * %X prints a negative Int as its unsigned bits, so 0xFF336699.toInt() gives "#FF336699"; the
     * eight digits keep the alpha.
     */
    internal fun toColorString(value: Int): String = "#%08X".format(value)

    internal fun parseColorString(value: String): Int {
        val hex = value.trim().removePrefix("#")
        // Six digits get an opaque alpha, so "#336699" gives 0xFF336699. Eight digits are taken as
        // written, keeping the low 32 bits. Other lengths, and non-hex digits, throw.
        return when (hex.length) {
            6 -> (0xFF000000 or hex.toLong(16)).toInt()
            8 -> hex.toLong(16).toInt()
            else -> throw IllegalArgumentException("Unknown color: $value")
        }
    }
}
