package de.dradatec.miasanmia.graphql.adapter

import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readAny
import com.apollographql.apollo3.api.json.writeAny
import okio.Buffer

/**
 * The JSON scalar as its JSON text: whatever value the server sends is kept as a String.
 */
@OptIn(ApolloInternal::class)
class ApolloJsonAdapter : Adapter<String> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
        val value = reader.readAny()
        if (value is String) return value
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).use { it.writeAny(value) }
        return buffer.readUtf8()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) {
        // Text that is no JSON is written as a plain string.
        val json = runCatching { BufferedSourceJsonReader(Buffer().writeUtf8(value)).readAny() }.getOrElse { value }
        writer.writeAny(json)
    }
}
