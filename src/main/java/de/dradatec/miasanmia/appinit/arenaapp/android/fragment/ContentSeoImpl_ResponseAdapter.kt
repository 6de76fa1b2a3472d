/*
 * Converts the SEO data holder to and from JSON for Apollo: fromJson reads whichever of the three
 * keys appear, in any order, and builds the holder; toJson writes all three pairs back in a fixed
 * order.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentSeoImpl_ResponseAdapter {
  object ContentSeo : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentSeo> {
    /**
     * Each name's position here is the index selectName returns and the when branches switch on,
     * so reordering this list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("metaDescription", "metaTitle", "noIndex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentSeo {
      var metaDescription: String? = null
      var metaTitle: String? = null
      var noIndex: Boolean? = null
      // Any selectName result other than 0, 1 or 2 ends the loop; a key never seen leaves its
      // value null, so {"metaTitle":"Home"} yields a holder with only metaTitle set.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> metaDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> metaTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> noIndex = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentSeo(
        metaDescription = metaDescription,
        metaTitle = metaTitle,
        noIndex = noIndex
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentSeo
    ) {
      // Only name/value pairs are written, so the caller must already have opened the enclosing
      // object; null values are written too, keeping all three names present.
      writer.name("metaDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.metaDescription)
      writer.name("metaTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.metaTitle)
      writer.name("noIndex")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.noIndex)
    }
  }
}
