/*
 * Bridges kotlinx.serialization to Jackson for BootstrapNewsletter. On write, Jackson renders the
 * value to text, which is parsed into a JsonObject and encoded. On read, a JsonObject is decoded,
 * turned back into text and bound by Jackson.
 */
package com.jalnenix.fcb.model.bootstrap

import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * The configuration's newsletter block, read and written through BootstrapNewsletter's own JSON
 * binding (its creator's names subscription, header and token).
 */
object BootstrapNewsletterSerializer : KSerializer<BootstrapNewsletter> {

	private val mapper = ObjectMapper()

	/**
	 * Borrowing JsonObject's descriptor makes the format treat this field as a free-form JSON
	 * object.
	 */
	override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

	override fun serialize(encoder: Encoder, value: BootstrapNewsletter) {
		// This works only with the Json format, because JsonObject's serializer requires a JSON
		// encoder. The cast throws ClassCastException if Jackson writes anything other than a JSON
		// object.
		encoder.encodeSerializableValue(JsonObject.serializer(), Json.parseToJsonElement(mapper.writeValueAsString(value)) as JsonObject)
	}

	override fun deserialize(decoder: Decoder): BootstrapNewsletter =
		mapper.readValue(decoder.decodeSerializableValue(JsonObject.serializer()).toString(), BootstrapNewsletter::class.java)
}
