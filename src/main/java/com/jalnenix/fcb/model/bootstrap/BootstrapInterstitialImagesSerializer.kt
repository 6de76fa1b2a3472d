/*
 * Converts BootstrapInterstitialImages to and from a string-keyed map of BootstrapIntestitialImage
 * entries. One map serializer handles both directions, so the encoded form is just that map, with
 * no wrapper object around it.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BootstrapInterstitialImagesSerializer : KSerializer<BootstrapInterstitialImages> {

	private val mapSerializer: KSerializer<Map<String, BootstrapIntestitialImage>> = MapSerializer(
		String.serializer(), BootstrapIntestitialImage.serializer()
	)

	/**
	 * Reusing the map's descriptor makes formats treat this type exactly like the plain map.
	 */
	override val descriptor: SerialDescriptor = mapSerializer.descriptor

	override fun serialize(encoder: Encoder, value: BootstrapInterstitialImages) {
		encoder.encodeSerializableValue(mapSerializer, value.localeMap)
	}

	// The default ("en") locale entry is mandatory
	override fun deserialize(decoder: Decoder): BootstrapInterstitialImages =
		decoder.decodeSerializableValue(mapSerializer).let {
			// If the "en" key is missing, check throws IllegalStateException and the whole decode
			// fails.
			check(it.containsKey("en")) {
				"Default locale value cannot be absent in the interstitial!"
			}
			BootstrapInterstitialImages(it)
		}
}
