/*
 * Converts the eight-string fragment to and from JSON using Apollo's JsonReader and JsonWriter.
 * fromJson walks the object's keys, matches each one against RESPONSE_NAMES, decodes the value as
 * a string, and builds the data class once the loop ends. toJson writes the same eight names back
 * in a fixed order. RESPONSE_NAMES and the when branches share index positions, so the two must
 * change together.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentTrackingImpl_ResponseAdapter {
  object ContentTracking : Adapter<de.dradatec.miasanmia.article.fragment.ContentTracking> {
    /**
     * selectName returns an index into this list, so branch 0 in fromJson means country and 7
     * means platformVersion. Reordering the list without changing the branches would put values
     * into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "country",
        "language",
        "pageId",
        "pageName",
        "pageType",
        "platformChannel",
        "platformEnvironment",
        "platformVersion"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.miasanmia.article.fragment.ContentTracking {
      // Each local starts as null, so a key that never appears in the JSON stays null until the
      // non-null assertions at construction.
      var country: String? = null
      var language: String? = null
      var pageId: String? = null
      var pageName: String? = null
      var pageType: String? = null
      var platformChannel: String? = null
      var platformEnvironment: String? = null
      var platformVersion: String? = null
      // The loop runs until selectName gives any result outside 0 to 7, which hits the else branch
      // and exits.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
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
      // A duplicated key simply overwrites the earlier value. Any field still null makes its !!
      // throw a NullPointerException, so a response missing even one of the eight keys fails the
      // whole parse.
      return de.dradatec.miasanmia.article.fragment.ContentTracking(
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

    /**
     * No beginObject or endObject is emitted here, so the caller must already have the enclosing
     * JSON object open. The written key order follows RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ContentTracking,
    ) {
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
