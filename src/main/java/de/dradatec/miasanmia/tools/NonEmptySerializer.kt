/*
 * Serializes NonEmpty as a plain list by delegating to a ListSerializer of the element serializer.
 * It reuses that list's descriptor, so the encoded form is a list of head followed by tail.
 */
package de.dradatec.miasanmia.tools

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class NonEmptySerializer<A>(private val dataSerializer: KSerializer<A>) :
  KSerializer<NonEmpty<A>> {
  private val delegateSerializer = ListSerializer(dataSerializer)

  override val descriptor: SerialDescriptor = delegateSerializer.descriptor

  override fun deserialize(decoder: Decoder): NonEmpty<A> {
    val l = decoder.decodeSerializableValue(delegateSerializer)
    // An empty encoded list throws IllegalArgumentException because no head can be formed;
    // otherwise the first element becomes head.
    return if (l.isEmpty()) {
      throw IllegalArgumentException("NonEmpty list cannot be empty.")
    } else NonEmpty(l.first(), l.drop(1))
  }

  override fun serialize(encoder: Encoder, value: NonEmpty<A>) {
    return encoder.encodeSerializableValue(delegateSerializer, listOf(value.head) + value.tail)
  }
}
