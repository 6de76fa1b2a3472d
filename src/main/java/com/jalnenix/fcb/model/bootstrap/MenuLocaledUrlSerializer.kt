/*
 * Serializes a MenuLocaledUrl as a bare string-to-string map instead of an object with a localeMap
 * field, so the wrapper adds no nesting to the encoded data.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

object MenuLocaledUrlSerializer : KSerializer<MenuLocaledUrl> {

    private val mapSerializer = MapSerializer(String.serializer(), String.serializer())
    /**
     * Reusing the map's descriptor makes formats treat this type as a map.
     */
    override val descriptor: SerialDescriptor
        get() = mapSerializer.descriptor

    override fun serialize(encoder: Encoder, value: MenuLocaledUrl) {
        encoder.encodeSerializableValue(mapSerializer, value.localeMap)
    }

    /**
     * Decoding is the exact inverse, and the whole decoded map becomes localeMap unchanged.
     */
    override fun deserialize(decoder: Decoder): MenuLocaledUrl {
        return MenuLocaledUrl(decoder.decodeSerializableValue(mapSerializer))
    }
}
