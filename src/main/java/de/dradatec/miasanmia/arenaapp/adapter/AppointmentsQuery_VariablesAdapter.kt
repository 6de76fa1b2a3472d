/*
 * Writes the variables of an AppointmentsQuery as JSON fields for the request. It supports writing
 * only, so fromJson always throws.
 */
package de.dradatec.miasanmia.arenaapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import de.dradatec.miasanmia.arenaapp.AppointmentsQuery

object AppointmentsQuery_VariablesAdapter : Adapter<AppointmentsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppointmentsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * channelId, id, from and to are always written. from and to go through AnyAdapter, so their
     * JSON form follows the runtime type of each value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppointmentsQuery) {
        writer.name("channelId")
        StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // Optional.Absent leaves the key out entirely, while Optional.Present(null) writes an
      // explicit null, so the two reach the server differently. The present() adapter unwraps the
      // Present value before writing.
      if (value.count is Optional.Present) {
        writer.name("count")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.count)
      }

      if (value.offset is Optional.Present) {
        writer.name("offset")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
      }

      writer.name("from")
        AnyAdapter.toJson(writer, customScalarAdapters, value.from)

        writer.name("to")
        AnyAdapter.toJson(writer, customScalarAdapters, value.to)

      }
}
