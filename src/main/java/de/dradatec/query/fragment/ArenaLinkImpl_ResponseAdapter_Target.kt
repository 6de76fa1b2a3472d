/*
 * Reads a link target whose concrete type is known only from its __typename, then fills one inline
 * fragment per matching type. fromJson first scans the object for __typename. For each type
 * condition that holds, it rewinds the reader and passes the same object to the OnExternalLink or
 * OnInternalLink adapter. toJson writes __typename, then flattens the fields of any present
 * fragment into the same object. The reader must support rewind, which is why ArenaLink reads this
 * adapter through a buffered wrapper.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object `ArenaLinkImpl_ResponseAdapter$Target` : Adapter<ArenaLink.Target> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArenaLink.Target {
    var __typename: String? = null
    // Only __typename is selected here; the loop ends as soon as selectName reports no further
    // match.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without __typename no type condition can be evaluated, so the read fails with
    // IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }
    var __onExternalLink: ArenaLink.OnExternalLink? = null
    // Each condition is checked on its own. For example, __typename "InternalLink" leaves
    // onExternalLink null and fills only onInternalLink.
    if (possibleTypes("ExternalLink").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // rewind returns the reader to the start of this object, because the __typename scan has
      // already consumed it.
      reader.rewind()
      __onExternalLink = `ArenaLinkImpl_ResponseAdapter$OnExternalLink`.fromJson(reader, customScalarAdapters)
    }
    var __onInternalLink: ArenaLink.OnInternalLink? = null
    if (possibleTypes("InternalLink").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      __onInternalLink = `ArenaLinkImpl_ResponseAdapter$OnInternalLink`.fromJson(reader, customScalarAdapters)
    }
    return ArenaLink.Target(
      __typename = __typename,
      onExternalLink = __onExternalLink,
      onInternalLink = __onInternalLink
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArenaLink.Target,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment fields are written without a name or object of their own, so they merge into this
    // target object next to __typename.
    if (value.onExternalLink != null) {
      `ArenaLinkImpl_ResponseAdapter$OnExternalLink`.toJson(writer, customScalarAdapters, value.onExternalLink)
    }
    if (value.onInternalLink != null) {
      `ArenaLinkImpl_ResponseAdapter$OnInternalLink`.toJson(writer, customScalarAdapters, value.onInternalLink)
    }
  }
}
