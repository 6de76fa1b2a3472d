/*
 * Reads and writes the ContentSeo fragment as a JSON object with three optional fields. fromJson
 * matches each name against RESPONSE_NAMES by position and reads it with a nullable adapter, so an
 * absent or null field simply stays null and no check can fail. For example, {"metaTitle":"X"}
 * gives metaTitle "X" and null for the other two. toJson writes all three names and writes null
 * for missing values.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see [de.dradatec.miasanmia.article.fragment.ContentSeo]
 */
object ContentSeoImpl_ResponseAdapter {

  /**
   * @see [de.dradatec.miasanmia.article.fragment.ContentSeo]
   */
  object ContentSeo : Adapter<de.dradatec.miasanmia.article.fragment.ContentSeo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ContentSeo {
      var _metaDescription: String? = null
      var _metaTitle: String? = null
      var _noIndex: Boolean? = null

      loop@ while (true) {
        // The branch numbers follow the order of RESPONSE_NAMES; reordering that list without
        // reordering these branches would store values in the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _metaDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _metaTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _noIndex = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return de.dradatec.miasanmia.article.fragment.ContentSeo(
        metaDescription = _metaDescription,
        metaTitle = _metaTitle,
        noIndex = _noIndex
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ContentSeo,
    ) {
      writer.name("metaDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.metaDescription)

      writer.name("metaTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.metaTitle)

      writer.name("noIndex")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.noIndex)
    }

    val RESPONSE_NAMES: List<String> = listOf("metaDescription", "metaTitle", "noIndex")
  }
}
