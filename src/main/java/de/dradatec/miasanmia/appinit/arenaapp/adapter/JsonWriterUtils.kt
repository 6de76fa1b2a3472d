package de.dradatec.miasanmia.appinit.arenaapp.adapter

import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Write a [com.apollographql.apollo3.api.Adapter]s JSON representation from a JSON [String]
 */
fun JsonWriter.writeJson(json: String) {
  // The text is parsed and written out token by token, not copied as raw characters.
  jsonReader(json).writeInto(this)
}
