/*
 * Converts MobileTicketLocation fragment data to and from JSON inside an object the caller has
 * already opened, since neither method begins or ends it. fromJson loops over keys and uses the
 * index selectName returns into RESPONSE_NAMES to pick the nullable string or boolean adapter, and
 * it stops at any other index. toJson writes name, then home.
 */
package de.dradatec.miasanmia.wallet.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object MobileTicketLocationImpl_ResponseAdapter {
  object MobileTicketLocation : Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketLocation> {
    /**
     * Each key's position is its branch number in fromJson, so name is 0 and home is 1.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "name",
          "home"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketLocation {
      var name: String? = null
      var home: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> home = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any key absent from the JSON reaches the constructor as null.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketLocation(
        name = name,
        home = home
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: de.dradatec.miasanmia.wallet.fragment.MobileTicketLocation
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("home")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.home)
    }
  }
}
