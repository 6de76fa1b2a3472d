/*
 * Converts ApiSettingsVersion to and from a bare integer for kotlinx serialization.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Settings versions travel as plain integers.
internal object SettingsVersionSerializer : KSerializer<ApiSettingsVersion> {
    /**
     * Borrowing the Int descriptor makes the field encode as a primitive integer.
     */
    override val descriptor: SerialDescriptor = Int.serializer().descriptor

    override fun deserialize(decoder: Decoder): ApiSettingsVersion {
        // Only 2 maps to VERSION_TWO, so for example 0 or 3 decodes to VERSION_ONE.
        return when (decoder.decodeInt()) {
            2 -> ApiSettingsVersion.VERSION_TWO
            else -> ApiSettingsVersion.VERSION_ONE
        }
    }

    override fun serialize(encoder: Encoder, value: ApiSettingsVersion) {
        // Any value other than VERSION_TWO is written as 1.
        encoder.encodeInt(
            when (value) {
                ApiSettingsVersion.VERSION_TWO -> 2
                else -> 1
            }
        )
    }
}
