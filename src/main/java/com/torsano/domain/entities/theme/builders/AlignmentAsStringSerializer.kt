/*
 * Converts a Gravity int to a string and back, so centre and end alignments survive a round trip.
 */
package com.torsano.domain.entities.theme.builders

import android.view.Gravity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a Gravity value as "start", "center" or "end".
 */
object AlignmentAsStringSerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("AlignmentAsString", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Int) {
        encoder.encodeString(
            when (value) {
                // Only exact values match, so a combined flag such as CENTER_HORIZONTAL or TOP
                // writes as start.
                Gravity.CENTER, Gravity.CENTER_HORIZONTAL -> "center"
                Gravity.END, Gravity.RIGHT -> "end"
                else -> "start"
            }
        )
    }

    /**
     * Case is ignored and right is accepted. Any other text, left included, reads as START, so a
     * RIGHT value written out comes back as END.
     */
    override fun deserialize(decoder: Decoder): Int =
        when (decoder.decodeString().lowercase()) {
            "center" -> Gravity.CENTER
            "end", "right" -> Gravity.END
            else -> Gravity.START
        }
}
