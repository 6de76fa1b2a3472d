/*
 * Maps the teaserLink object to Results.TeaserLink and back. It pairs __typename with the
 * ArenaLink fragment, which it parses from the same object after a rewind and writes into the same
 * object after the type name.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object `ResultsImpl_ResponseAdapter$TeaserLink` : Adapter<Results.TeaserLink> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Results.TeaserLink {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding goes back to the object's first key, so the ArenaLink adapter sees every field,
    // including those the loop above passed over. The buffering that allows this comes from
    // obj(true) in the Results adapter.
    reader.rewind()
    val arenaLink = `ArenaLinkImpl_ResponseAdapter$ArenaLink`.fromJson(reader, customScalarAdapters)


    return Results.TeaserLink(
      __typename = __typename!!,
      arenaLink = arenaLink
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Results.TeaserLink) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    `ArenaLinkImpl_ResponseAdapter$ArenaLink`.toJson(writer, customScalarAdapters, value.arenaLink)

  }
}
