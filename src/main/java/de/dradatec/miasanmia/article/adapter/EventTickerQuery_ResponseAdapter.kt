/*
 * Converts the JSON response of EventTickerQuery to and from its model. Data reads the required
 * eventtickerV2 list, and each element goes through EventtickerV2. That adapter reads __typename,
 * rewinds the reader and hands the whole element to TEntryImpl_ResponseAdapter.TEntry. Each
 * element is wrapped with obj(true) so it is buffered and the rewind can replay it.
 */
package de.dradatec.miasanmia.article.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.article.EventTickerQuery
import de.dradatec.miasanmia.article.fragment.TEntryImpl_ResponseAdapter

@StabilityInferred(parameters = 1)
object EventTickerQuery_ResponseAdapter {

    @StabilityInferred(parameters = 0)
    object Data : Adapter<EventTickerQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
            "eventtickerV2"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventTickerQuery.Data {
          var eventtickerV2: List<EventTickerQuery.EventtickerV2>? = null

          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Each list element gets its own buffered EventtickerV2 adapter, so the rewind
              // inside it affects only that element.
              0 -> eventtickerV2 = EventtickerV2.obj(true).list().fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          // A missing eventtickerV2 field makes !! throw a NullPointerException.
          return EventTickerQuery.Data(
            eventtickerV2 = eventtickerV2!!,
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: EventTickerQuery.Data,
        ) {
          writer.name("eventtickerV2")
          EventtickerV2.obj(true).list().toJson(writer, customScalarAdapters,
              value.eventtickerV2)
        }
    }

    @StabilityInferred(parameters = 0)
    object EventtickerV2 : Adapter<EventTickerQuery.EventtickerV2> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventTickerQuery.EventtickerV2 {
          var __typename: String? = null

          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          // Returns to the start of the buffered element so TEntry reads all of its fields, not
          // just those after __typename.
          reader.rewind()
          val tEntry = TEntryImpl_ResponseAdapter.TEntry.fromJson(reader, customScalarAdapters)

          return EventTickerQuery.EventtickerV2(
            __typename = __typename!!,
            tEntry = tEntry,
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: EventTickerQuery.EventtickerV2,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          // The fragment's fields are written into the same object as __typename, matching the way
          // fromJson reads them.
          TEntryImpl_ResponseAdapter.TEntry.toJson(writer, customScalarAdapters,
              value.tEntry)
        }
    }
}
