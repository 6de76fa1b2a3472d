/*
 * Converts the text block data holder to and from JSON for Apollo, with every field required; the
 * block type goes through its own enum adapter in both directions.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.appinit.arenaapp.android.type.ContentBlockType
import de.dradatec.miasanmia.appinit.arenaapp.android.type.adapter.ContentBlockType_ResponseAdapter

object ContentTextImpl_ResponseAdapter {
  object ContentText : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentText> {
    val RESPONSE_NAMES: List<String> = listOf("content", "contentBlockType", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentText {
      // Locals start null so that keys may arrive in any order; each stays null until its key is
      // read.
      var content: String? = null
      var contentBlockType: ContentBlockType? = null
      var id: String? = null
      while(true) {
        // Indexes follow RESPONSE_NAMES; any other result ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws if its key never appeared; for example, a response with content and id but
      // no contentBlockType fails here rather than yielding a partial holder.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentText(
        content = content!!,
        contentBlockType = contentBlockType!!,
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentText
    ) {
      // Writes the three pairs in list order into an object that the caller has already opened.
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
