/*
 * Lets Failure's Throwable pass through kotlinx.serialization by encoding its class name, message
 * and stack trace text as ThrowableData. Decoding returns a plain Throwable carrying only the
 * message.
 */
package com.torsano.remote.common.result

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ThrowableSerializer : KSerializer<Throwable> {
  /**
   * The descriptor is taken from ThrowableData, so the encoded shape has exactly that class's
   * three fields.
   */
  override val descriptor: SerialDescriptor = ThrowableData.serializer().descriptor

  override fun serialize(encoder: Encoder, value: Throwable) {
    val data = ThrowableData(
      className = value::class.java.name,
      message = value.message,
      stackTrace = value.stackTraceToString()
    )
    encoder.encodeSerializableValue(ThrowableData.serializer(), data)
  }

  override fun deserialize(decoder: Decoder): Throwable {
    val data = decoder.decodeSerializableValue(ThrowableData.serializer())
    return Throwable(data.message)
  }

  @Serializable
  private data class ThrowableData(val className: String, val message: String?, val stackTrace: String)
}
