package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Nests json as structured tokens, not as one quoted string.
 */
internal fun JsonWriter.writeJson(json: String) {
    json.jsonReader().writeInto(this)
}
