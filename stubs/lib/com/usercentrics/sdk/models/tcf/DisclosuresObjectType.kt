// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Where a disclosed storage entry lives (IAB device storage disclosure: "cookie", "web", "app"). */
enum class DisclosuresObjectType(val text: String) {
    COOKIE("cookie"),
    WEB("web"),
    APP("app"),
}

/** Reads and writes the type as its lower-case text. */
object DisclosuresObjectTypeSerializer : KSerializer<DisclosuresObjectType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DisclosuresObjectType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): DisclosuresObjectType {
        val text = decoder.decodeString()
        return DisclosuresObjectType.entries.first { it.text.equals(text, ignoreCase = true) }
    }

    override fun serialize(encoder: Encoder, value: DisclosuresObjectType) {
        encoder.encodeString(value.text)
    }
}
