/*
 * Turns one emblem object into Results.Emblem and back. It reads __typename first, then rewinds
 * the reader so the Img fragment adapter can parse the same object from its start. Writing emits
 * __typename and then lets the Img adapter add its own fields to the object the caller has already
 * opened.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object `ResultsImpl_ResponseAdapter$Emblem` : Adapter<Results.Emblem> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Results.Emblem {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding needs a buffered reader, which the Results adapter supplies by reading emblems
    // through obj(true).
    reader.rewind()
    val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)


    return Results.Emblem(
      __typename = __typename!!,
      img = img
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Results.Emblem) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)

  }
}
