/*
 * Serializes the home-layout enums as JSON strings. One abstract base holds the logic, and each
 * object binds it to one enum's entries and to a descriptor name. The Serializable annotations on
 * the DTO fields refer to these objects.
 */
package com.torsano.data.remote.model.home

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.enums.EnumEntries

/**
 * Writes a home layout value as its lower-case name and reads the name in any case; an unknown
 * name fails.
 */
abstract class HomeTypeSerializer<E : Enum<E>>(
    name: String,
    private val entries: EnumEntries<E>,
) : KSerializer<E> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(name, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: E) {
        encoder.encodeString(value.name.lowercase())
    }

    override fun deserialize(decoder: Decoder): E {
        val text = decoder.decodeString()
        // Matching ignores case, so "ROW", "Row" and "row" all read as ROW. The error message uses
        // the descriptor name, as in "Unknown LayoutType: grid".
        return entries.firstOrNull { it.name.equals(text, ignoreCase = true) }
            ?: throw SerializationException("Unknown ${descriptor.serialName}: $text")
    }
}

/**
 * HomeItemType has no entries, so every string this object decodes fails.
 */
object HomeItemTypeSerializer : HomeTypeSerializer<HomeItemType>("HomeItemType", HomeItemType.entries)

object VideoTypeSerializer : HomeTypeSerializer<VideoType>("VideoType", VideoType.entries)

object LayoutTypeSerializer : HomeTypeSerializer<LayoutType>("LayoutType", LayoutType.entries)

object TileTypeSerializer : HomeTypeSerializer<HomeTileType>("HomeTileType", HomeTileType.entries)

object ItemSizeSerializer : HomeTypeSerializer<ItemSize>("ItemSize", ItemSize.entries)
