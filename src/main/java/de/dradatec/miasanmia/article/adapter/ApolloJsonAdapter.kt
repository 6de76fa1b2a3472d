/*
 * Converts a GraphQL value to a Kotlin String and back, relying on the reader's readAsUtf8String
 * and the writer's writeJson; the custom scalar adapters are never consulted.
 */
package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class ApolloJsonAdapter : Adapter<String> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
        return reader.readAsUtf8String()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) {
        writer.writeJson(value)
    }
}
