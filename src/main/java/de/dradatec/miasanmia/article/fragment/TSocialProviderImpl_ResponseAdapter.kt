/*
 * Reads and writes the JSON for a social provider fragment. The outer adapter reads the
 * "platforms" array and hands each element to the Platform adapter. Platform reads __typename,
 * rewinds the reader, then reads the same object again through TPlatforms. Writing mirrors this:
 * Platform emits __typename, then TPlatforms adds its fields to the same object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object TSocialProviderImpl_ResponseAdapter {
  object TSocialProvider : Adapter<de.dradatec.miasanmia.article.fragment.TSocialProvider> {
    val RESPONSE_NAMES: List<String> = listOf(
      "platforms"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TSocialProvider {
      var platforms: List<de.dradatec.miasanmia.article.fragment.TSocialProvider.Platform?>? = null
      while (true) {
        // selectName gives the index of the next name in RESPONSE_NAMES, and any other result ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag buffers each element so Platform's rewind can read it again; nullable
          // allows null entries, and list reads the whole array.
          0 -> platforms = Platform.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if "platforms" never appeared, so a response without that field fails to
      // parse.
      return de.dradatec.miasanmia.article.fragment.TSocialProvider(
        platforms = platforms!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TSocialProvider) {
      writer.name("platforms")
      Platform.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.platforms)
    }
  }

  object Platform : Adapter<de.dradatec.miasanmia.article.fragment.TSocialProvider.Platform> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TSocialProvider.Platform {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val tPlatforms = TPlatformsImpl_ResponseAdapter.TPlatforms.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.TSocialProvider.Platform(
        __typename = __typename!!,
        tPlatforms = tPlatforms
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TSocialProvider.Platform) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the TPlatforms fields land in the same object as
      // __typename.
      TPlatformsImpl_ResponseAdapter.TPlatforms.toJson(writer, customScalarAdapters, value.tPlatforms)
    }
  }
}
