/*
 * Reads and writes the competition fragment as a flat JSON object with two required string fields.
 * fromJson scans the object's fields until selectName stops matching, keeps the last value seen
 * for each field, and only then builds the data object. toJson writes the same two names in the
 * same order without opening or closing an object itself.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CompetitionFragmentImpl_ResponseAdapter {
  object CompetitionFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.CompetitionFragment> {
    val RESPONSE_NAMES: List<String> = listOf("competitionKey", "competitionName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.CompetitionFragment {
      var competitionKey: String? = null
      var competitionName: String? = null
      while(true) {
        // Index 0 is competitionKey and index 1 is competitionName, by their position in
        // RESPONSE_NAMES; a repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> competitionKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> competitionName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so the !! throws NullPointerException when either key was absent
      // from the object.
      return de.dradatec.miasanmia.fanapp.fragment.CompetitionFragment(
        competitionKey = competitionKey!!,
        competitionName = competitionName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.CompetitionFragment,
    ) {
      // The enclosing object must already be open, because no beginObject or endObject is written
      // here.
      writer.name("competitionKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.competitionKey)

      writer.name("competitionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.competitionName)
    }
  }
}
