/*
 * Converts enum constants to lowercase strings and reads them back without regard to case,
 * returning a given constant when no name matches.
 */
package de.dradatec.miasanmia.tools

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class SafeEnumSerializer<T : Enum<T>>(
	val enumValues: Array<T>,
	val unknownValue: T,
) : KSerializer<T> {
	override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("SafeEnum", PrimitiveKind.STRING)

	override fun deserialize(decoder: Decoder): T {
		val slug = decoder.decodeString()
		// Searches enumValues in order, so "PORTRAIT" and "portrait" both match Portrait, while an
		// unknown string yields unknownValue instead of throwing.
		return enumValues.find { it.name.equals(slug, ignoreCase = true) } ?: unknownValue
	}

	/**
	 * Writes the lowercased name, which deserialize reads back whatever its case.
	 */
	override fun serialize(
		encoder: Encoder,
		value: T,
	) = encoder.encodeString(value.name.lowercase())
}
