/*
 * Reads a link target whose shape depends on its __typename and fills at most one of
 * onInternalLink and onExternalLink. fromJson first scans for __typename. Then, for each fragment
 * whose type matches, it rewinds and lets that fragment's adapter parse the object. toJson writes
 * __typename followed by the fields of whichever fragments are set.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

object `MatchDayResultQuery_ResponseAdapter$Target` : Adapter<MatchDayResultQuery.Target> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.Target {
    var onExternalLink: MatchDayResultQuery.OnExternalLink? = null
    var onInternalLink: MatchDayResultQuery.OnInternalLink? = null
    var __typename: String? = null

    // Only __typename is selected here, and the loop stops when selectName returns anything other
    // than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a __typename neither fragment can be chosen, so a missing one throws
    // IllegalStateException with this message.
    check(__typename !== null) {
      "__typename was not found"
    }

    // Each matching inline fragment re-reads the same object from the start.
    if (possibleTypes("InternalLink").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onInternalLink = `MatchDayResultQuery_ResponseAdapter$OnInternalLink`.fromJson(reader, customScalarAdapters)
    }

    // With __typename ExternalLink, the InternalLink test above is false and only this branch
    // runs, so onInternalLink stays null.
    if (possibleTypes("ExternalLink").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onExternalLink = `MatchDayResultQuery_ResponseAdapter$OnExternalLink`.fromJson(reader, customScalarAdapters)
    }
    return MatchDayResultQuery.Target(
      __typename = __typename,
      onInternalLink = onInternalLink,
      onExternalLink = onExternalLink
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchDayResultQuery.Target
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Fragment fields go into the same object as __typename, because no nested object is begun
    // here. A null fragment adds nothing.
    if (value.onInternalLink !== null) {
      `MatchDayResultQuery_ResponseAdapter$OnInternalLink`.toJson(writer, customScalarAdapters, value.onInternalLink)
    }
    if (value.onExternalLink !== null) {
      `MatchDayResultQuery_ResponseAdapter$OnExternalLink`.toJson(writer, customScalarAdapters, value.onExternalLink)
    }
  }
}
