package de.dradatec.miasanmia.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.buildJsonString
import com.apollographql.apollo3.api.json.jsonReader
import com.apollographql.apollo3.api.json.readAny
import com.apollographql.apollo3.api.json.writeAny
import okio.Buffer

/**
 * The JSON scalar as its JSON text: whatever value the server sends is kept as a String.
 */
class ApolloJsonAdapter : Adapter<String> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
        val value = reader.readAny()
        return value as? String ?: buildJsonString { writeAny(value) }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) {
        writer.writeAny(Buffer().writeUtf8(value).jsonReader().readAny())
    }
}
