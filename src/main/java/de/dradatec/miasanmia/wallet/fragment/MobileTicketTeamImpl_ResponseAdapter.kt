/*
 * Converts MobileTicketTeam fragment data to and from JSON inside an object the caller has already
 * opened. fromJson reads keys until selectName gives an index outside RESPONSE_NAMES, storing each
 * value as a nullable string. toJson writes logoUrl, then name.
 */
package de.dradatec.miasanmia.wallet.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object MobileTicketTeamImpl_ResponseAdapter {
  object MobileTicketTeam : Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketTeam> {
    /**
     * The index of each key is the branch number used below, so logoUrl is 0 and name is 1.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "logoUrl",
          "name"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketTeam {
      var logoUrl: String? = null
      var name: String? = null
      // A key seen twice keeps its last value, and a missing key stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketTeam(
        logoUrl = logoUrl,
        name = name
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: de.dradatec.miasanmia.wallet.fragment.MobileTicketTeam
    ) {
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
