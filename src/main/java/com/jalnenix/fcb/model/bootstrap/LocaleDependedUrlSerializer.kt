/*
 * Serializes LocaleDependedUrl as a bare string-to-string map instead of an object wrapping a
 * localeMap field. It reuses the map serializer's descriptor so that the declared schema matches
 * what is actually written.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocaleDependedUrlSerializer : KSerializer<LocaleDependedUrl> {

    private val mapSerializer = MapSerializer(
        keySerializer = String.serializer(),
        valueSerializer = String.serializer()
    )

    override val descriptor: SerialDescriptor = mapSerializer.descriptor

    override fun serialize(encoder: Encoder, value: LocaleDependedUrl) {
        encoder.encodeSerializableValue(mapSerializer, value.localeMap)
    }

    override fun deserialize(decoder: Decoder): LocaleDependedUrl {
        val localeMap = decoder.decodeSerializableValue(mapSerializer)
        // Decoding throws IllegalStateException when there is no "de" key, so every decoded value
        // gives getUrl a real fallback; encoding does not make this check.
        if (!localeMap.containsKey(LocaleDependedUrl.DEFAULT_LOCALE)) {
            error("Default locale value cannot be absent in localized string!")
        }

        return LocaleDependedUrl(localeMap)
    }

}
