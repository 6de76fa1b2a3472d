/*
 * Maps tracking pixel event names to EventType values for kotlinx.serialization. It only decodes:
 * it reads a string field and writes nothing on encode.
 */
package com.torsano.remote.api

import androidx.annotation.Keep
import com.torsano.domain.entities.StorytellerUserActivity.EventType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Keep
object TrackingPixelSerializer : KSerializer<EventType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("pixelEventSerializer", PrimitiveKind.STRING)

    // tracking pixel events are only read, nothing is written
    override fun serialize(encoder: Encoder, value: EventType) {}

    /**
     * Matching is exact and case-sensitive, so any other name, e.g. "Midpoint" or "start", maps to
     * UNSUPPORTED instead of throwing.
     */
    fun deserialize(text: String): EventType = when (text) {
        "midpoint" -> EventType.AD_PAGE_MID
        "videoPause" -> EventType.PAUSED_AD_PAGE
        "thirdQuartile" -> EventType.AD_PAGE_THIRD
        "videoComplete" -> EventType.AD_PAGE_COMPLETE
        "impression" -> EventType.OPENED_AD
        "firstQuartile" -> EventType.AD_PAGE_FIRST_QUARTER
        "videoResume" -> EventType.RESUMED_AD_PAGE
        else -> EventType.UNSUPPORTED
    }

    /**
     * Reads the value as a string, which matches the STRING descriptor, and hands it to the text
     * overload.
     */
    override fun deserialize(decoder: Decoder): EventType = deserialize(decoder.decodeString())

}
