package de.dradatec.miasanmia.appinit.arenaapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * JSON adapter to pass a [String] property in a graphql response as a Json string
 */
class ApolloJsonAdapter : Adapter<String> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
    // Reads the whole current value, object, array or scalar, back as its JSON text instead of
    // mapping it to a type.
    return reader.readAsUtf8String()
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) {
    // The string must be valid JSON, because it is parsed again before writing.
    writer.writeJson(value)
  }
}
