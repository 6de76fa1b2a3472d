/*
 * Reads a FanappSweepstakeFragment from a JSON object and writes it back under the same five keys.
 * fromJson puts each field into a nullable local as its key is matched, in any order, and builds
 * the data class once the loop ends. toJson writes the keys in list order.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RemoveRedundantQualifierName",
)
object FanappSweepstakeFragmentImpl_ResponseAdapter {
  object FanappSweepstakeFragment : Adapter<de.dradatec.graphql.fragments.fragment.FanappSweepstakeFragment> {
    /**
     * Each name's position is the index that the when branches in fromJson match on, so reordering
     * this list without the branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "locale",
      "accessibleName",
      "serviceCode",
      "serviceScript",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappSweepstakeFragment {
      var _id: String? = null
      var _locale: String? = null
      var _accessibleName: String? = null
      var _serviceCode: String? = null
      var _serviceScript: String? = null

      while (true) {
        // For example, input keys serviceCode then id give indexes 3 then 0; any other index ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _locale = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _accessibleName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _serviceCode = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _serviceScript = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field except accessibleName is required: a missing key leaves its local null, and !!
      // throws NullPointerException here.
      return de.dradatec.graphql.fragments.fragment.FanappSweepstakeFragment(
        id = _id!!,
        locale = _locale!!,
        accessibleName = _accessibleName,
        serviceCode = _serviceCode!!,
        serviceScript = _serviceScript!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappSweepstakeFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)

      writer.name("accessibleName")
      // A null accessibleName is written as JSON null, so the key is kept.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessibleName)

      writer.name("serviceCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceCode)

      writer.name("serviceScript")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceScript)

    }
  }
}
