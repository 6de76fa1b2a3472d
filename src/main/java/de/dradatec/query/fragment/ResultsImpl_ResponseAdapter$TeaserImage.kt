/*
 * Maps the teaserImage object to Results.TeaserImage and back. It pairs __typename with the Img
 * fragment, which it parses from the same object after a rewind. On output it writes the type name
 * first, and the Img adapter appends its fields without opening a new object.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object `ResultsImpl_ResponseAdapter$TeaserImage` : Adapter<Results.TeaserImage> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Results.TeaserImage {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // This works only because Results reads the field through obj(true), which buffers the object.
    reader.rewind()
    val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)


    // __typename!! throws NullPointerException when the response had no __typename.
    return Results.TeaserImage(
      __typename = __typename!!,
      img = img
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Results.TeaserImage) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)

  }
}
