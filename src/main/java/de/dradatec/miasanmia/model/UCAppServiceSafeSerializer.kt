/*
 * Adapts the generic SafeEnumSerializer to UCAppService by building one delegate over every entry,
 * with UNKNOWN as the unknown value. It forwards the descriptor, deserialize and serialize to that
 * delegate unchanged, and the enum's annotation selects this object.
 */
package de.dradatec.miasanmia.model

import de.dradatec.miasanmia.tools.SafeEnumSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UCAppServiceSafeSerializer : KSerializer<UCAppService> {
	private val delegate = SafeEnumSerializer(
		enumValues = UCAppService.entries.toTypedArray(),
		unknownValue = UCAppService.UNKNOWN,
	)

	override fun deserialize(decoder: Decoder): UCAppService =
		delegate.deserialize(decoder)

	override val descriptor: SerialDescriptor = delegate.descriptor

	override fun serialize(encoder: Encoder, value: UCAppService) =
		delegate.serialize(encoder, value)
}
