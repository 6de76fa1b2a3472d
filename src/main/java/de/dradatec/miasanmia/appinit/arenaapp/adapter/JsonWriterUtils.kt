package de.dradatec.miasanmia.appinit.arenaapp.adapter

import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.buildJsonString
import com.apollographql.apollo3.api.json.jsonReader
import com.apollographql.apollo3.api.json.readAny
import com.apollographql.apollo3.api.json.writeAny
import okio.Buffer

/**
 * Write a [com.apollographql.apollo3.api.Adapter]s JSON representation from a JSON [String]
 */
fun JsonWriter.writeJson(json: String) {
  // The text is parsed and written out token by token, not copied as raw characters.
  json.jsonReader().writeInto(this)
}

/**
 * A reader over the JSON text.
 */
@OptIn(ApolloInternal::class)
internal fun String.jsonReader(): JsonReader = Buffer().writeUtf8(this).jsonReader()

/**
 * Copies the reader's next value, with everything nested in it, to [writer].
 */
@OptIn(ApolloInternal::class)
internal fun JsonReader.writeInto(writer: JsonWriter) = writer.writeAny(readAny())

/**
 * The reader's next value, with everything nested in it, as JSON text.
 */
@OptIn(ApolloInternal::class)
internal fun JsonReader.readAsUtf8String(): String = buildJsonString { writeAny(readAny()) }
