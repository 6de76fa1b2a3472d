package com.jalnenix.fcb.model.bootstrap

import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.FcbTeam
import de.dradatec.miasanmia.tools.TeamId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BootstrapSquadSerializer : KSerializer<BootstrapSquad> {

    /**
     * The index of each element here is its wire position, and deserialize and serialize hard-code
     * 0 to 5. Reordering or inserting an element means updating both.
     */
    override val descriptor = buildClassSerialDescriptor("BootstrapSquad") {
        element("profis_teamId", String.serializer().nullable.descriptor)
        element("frauen_teamId", String.serializer().nullable.descriptor)
        element("amateure_teamId", String.serializer().nullable.descriptor)
        element("profis_channelId", String.serializer().nullable.descriptor)
        element("frauen_channelId", String.serializer().nullable.descriptor)
        element("amateure_channelId", String.serializer().nullable.descriptor)
    }

    // Elements are read sequentially in index order
    override fun deserialize(decoder: Decoder): BootstrapSquad = decoder.beginStructure(descriptor).run {
        // The first argument of each ByFcbTeam is the element that serialize writes from
        // Professionals, then Women, then Amateurs. A missing or null string stays null rather
        // than becoming an id.
        BootstrapSquad(
                teamIds = ByFcbTeam(
                        decodeNullableSerializableElement(descriptor, 0, String.serializer()),
                        decodeNullableSerializableElement(descriptor, 1, String.serializer()),
                        decodeNullableSerializableElement(descriptor, 2, String.serializer())
                ).map { it?.let(::TeamId) },
                channelIds = ByFcbTeam(
                        decodeNullableSerializableElement(descriptor, 3, String.serializer()),
                        decodeNullableSerializableElement(descriptor, 4, String.serializer()),
                        decodeNullableSerializableElement(descriptor, 5, String.serializer())
                ).map { it?.let(::ChannelId) }
        ).also { endStructure(descriptor) }
    }


    @Suppress("ImplicitNullableNothingType")
    override fun serialize(encoder: Encoder, value: BootstrapSquad) = encoder.beginStructure(descriptor).run {
        // A null teamIds writes null for all three team elements. Indices 0 to 2 must keep the
        // Professionals, Women, Amateurs order that deserialize assumes.
        encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.teamIds?.get(FcbTeam.Professionals)?.raw)
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.teamIds?.get(FcbTeam.Women)?.raw)
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.teamIds?.get(FcbTeam.Amateurs)?.raw)
        encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.channelIds?.get(FcbTeam.Professionals)?.raw)
        encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.channelIds?.get(FcbTeam.Women)?.raw)
        encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.channelIds?.get(FcbTeam.Amateurs)?.raw)
        endStructure(descriptor)
    }
}
