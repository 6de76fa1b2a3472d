/*
 * Converts the page tracking data holder to and from JSON for Apollo. fromJson collects eight
 * required string fields from the reader in any order, then builds the holder; toJson writes them
 * back as eight name/value pairs in a fixed order. RESPONSE_NAMES ties each JSON key to the when
 * branch index that stores it.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentTrackingImpl_ResponseAdapter {
  object ContentTracking : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentTracking> {
    /**
     * Indexes 0 to 7 here must match the when branches below; adding a field means appending a
     * name, a local, a branch, a constructor argument and a toJson pair.
     */
    val RESPONSE_NAMES: List<String> = listOf("country", "language", "pageId", "pageName",
        "pageType", "platformChannel", "platformEnvironment", "platformVersion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentTracking {
      // Each local is nullable only while reading; a repeated key just overwrites the earlier
      // value.
      var country: String? = null
      var language: String? = null
      var pageId: String? = null
      var pageName: String? = null
      var pageType: String? = null
      var platformChannel: String? = null
      var platformEnvironment: String? = null
      var platformVersion: String? = null
      while(true) {
        // A result outside 0 to 7 ends the loop, and the values collected so far are used as they
        // are.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> language = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> pageName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> pageType = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> platformChannel = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> platformEnvironment = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> platformVersion = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All eight values are required: if platformVersion were absent, its !! would throw a
      // NullPointerException and no holder would be built.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentTracking(
        country = country!!,
        language = language!!,
        pageId = pageId!!,
        pageName = pageName!!,
        pageType = pageType!!,
        platformChannel = platformChannel!!,
        platformEnvironment = platformEnvironment!!,
        platformVersion = platformVersion!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentTracking
    ) {
      // Every field is non-null, so the plain StringAdapter is used for each; the caller opens and
      // closes the enclosing object.
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("language")
      StringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("pageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageId)
      writer.name("pageName")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageName)
      writer.name("pageType")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageType)
      writer.name("platformChannel")
      StringAdapter.toJson(writer, customScalarAdapters, value.platformChannel)
      writer.name("platformEnvironment")
      StringAdapter.toJson(writer, customScalarAdapters, value.platformEnvironment)
      writer.name("platformVersion")
      StringAdapter.toJson(writer, customScalarAdapters, value.platformVersion)
    }
  }
}
