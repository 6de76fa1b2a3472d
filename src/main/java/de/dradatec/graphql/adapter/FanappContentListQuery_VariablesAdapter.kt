/*
 * Writes the content list query's variables as JSON for the request. Reading them back is not
 * supported and throws.
 */
package de.dradatec.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import de.dradatec.graphql.FanappContentListQuery

object FanappContentListQuery_VariablesAdapter : Adapter<FanappContentListQuery> {
    /**
     * Variables only flow outward in a request, so this direction fails at once with
     * IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FanappContentListQuery,
    ) {
        writer.name("channelId")
        StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

        writer.name("contentListId")
        StringAdapter.toJson(writer, customScalarAdapters, value.contentListId)

        // count and offset are Optional, and only a Present value is written, even when it holds
        // null; an Absent value leaves the key out of the variables object entirely.
        if (value.count is Optional.Present) {
            writer.name("count")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.count)
        }

        if (value.offset is Optional.Present) {
            writer.name("offset")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
        }
    }
}
