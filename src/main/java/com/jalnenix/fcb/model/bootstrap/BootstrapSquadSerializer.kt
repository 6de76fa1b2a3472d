/*
 * Converts a BootstrapSquad to and from a flat structure of six nullable strings: three team ids
 * at indices 0 to 2, then three channel ids at indices 3 to 5. deserialize gathers the strings by
 * element index into a six-slot array, then wraps the slots in ByFcbTeam values mapped to TeamId
 * and ChannelId. serialize writes the same six slots from the squad, in descriptor order.
 */
package com.jalnenix.fcb.model.bootstrap

import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.FcbTeam
import de.dradatec.miasanmia.tools.TeamId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BootstrapSquadSerializer : KSerializer<BootstrapSquad> {

    /**
     * deserialize and serialize hard-code the index of each element here, 0 to 5. Reordering or
     * inserting an element means updating both.
     */
    override val descriptor = buildClassSerialDescriptor("BootstrapSquad") {
        element("profis_teamId", String.serializer().nullable.descriptor)
        element("frauen_teamId", String.serializer().nullable.descriptor)
        element("amateure_teamId", String.serializer().nullable.descriptor)
        element("profis_channelId", String.serializer().nullable.descriptor)
        element("frauen_channelId", String.serializer().nullable.descriptor)
        element("amateure_channelId", String.serializer().nullable.descriptor)
    }

    // Each element is read at the index its key names, so keys may come in any order or be missing
    override fun deserialize(decoder: Decoder): BootstrapSquad = decoder.beginStructure(descriptor).run {
        // One slot per descriptor element; a key missing from the input leaves its slot null, so
        // that id comes out null.
        val ids = arrayOfNulls<String>(6)
        while (true) {
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            // A repeated key overwrites the earlier value, and an explicit null is stored as null.
            ids[index] = decodeNullableSerializableElement(descriptor, index, String.serializer())
        }
        // A null slot stays null through let instead of being wrapped, and endStructure runs only
        // after all slots are read and the squad is built.
        BootstrapSquad(
                teamIds = ByFcbTeam(
                        ids[0],
                        ids[1],
                        ids[2]
                ).map { it?.let(::TeamId) },
                channelIds = ByFcbTeam(
                        ids[3],
                        ids[4],
                        ids[5]
                ).map { it?.let(::ChannelId) }
        ).also { endStructure(descriptor) }
    }


    @Suppress("ImplicitNullableNothingType")
    override fun serialize(encoder: Encoder, value: BootstrapSquad) = encoder.beginStructure(descriptor).run {
        // If teamIds is null, all three team elements are written as null; otherwise each element
        // gets that team's raw string, or null if the team has none.
        encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.teamIds?.get(FcbTeam.Professionals)?.raw)
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.teamIds?.get(FcbTeam.Women)?.raw)
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.teamIds?.get(FcbTeam.Amateurs)?.raw)
        // channelIds follows the same rule at indices 3 to 5, so a null map writes three nulls.
        encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.channelIds?.get(FcbTeam.Professionals)?.raw)
        encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.channelIds?.get(FcbTeam.Women)?.raw)
        encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.channelIds?.get(FcbTeam.Amateurs)?.raw)
        endStructure(descriptor)
    }
}
