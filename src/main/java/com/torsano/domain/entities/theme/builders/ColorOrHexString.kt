/*
 * Holds a color Int that JSON can give either as a bare number or as a hex string, and always
 * writes it back as a "#AARRGGBB" string. The nested serializer hands all string parsing and
 * formatting to IntAsColorStringSerializer.
 */
package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/**
 * A color given either as a color Int or as a hex string ("#RRGGBB" / "#AARRGGBB").
 */
@Serializable(with = ColorOrHexString.Serializer::class)
data class ColorOrHexString(val color: Int) {

    object Serializer : KSerializer<ColorOrHexString> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("ColorOrHexString", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: ColorOrHexString) {
            IntAsColorStringSerializer.serialize(encoder, value.color)
        }

        override fun deserialize(decoder: Decoder): ColorOrHexString {
            if (decoder is JsonDecoder) {
                // A JSON primitive is needed to tell quoted strings from bare numbers; an object
                // or array fails this cast.
                val element = decoder.decodeJsonElement() as JsonPrimitive
                // A quoted value is always read as hex, so "123456" gives 0xFF123456, while a bare
                // 123456 is kept as that Int.
                val number = if (element.isString) null else element.intOrNull
                return ColorOrHexString(
                    number ?: IntAsColorStringSerializer.parseColorString(element.content)
                )
            }
            // Formats other than JSON can't tell the two forms apart, so they accept only the
            // string form.
            return ColorOrHexString(IntAsColorStringSerializer.deserialize(decoder))
        }
    }
}
