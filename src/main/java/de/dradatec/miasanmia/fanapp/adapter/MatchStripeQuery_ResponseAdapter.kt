/*
 * Converts the JSON response of MatchStripeQuery into Kotlin model objects and back. Data reads
 * the nullable stripe object, and Stripe reads a highlight match id and a list of sport events.
 * Each SportEvent first reads its __typename; if that type fits Match, it rewinds and reads the
 * same JSON object again through OnMatch. Each fromJson collects fields into nullable locals while
 * selectName matches a known name, then builds the model. Each toJson writes the same names in a
 * fixed order.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.fanapp.MatchStripeQuery

public object MatchStripeQuery_ResponseAdapter {
  public object Data : Adapter<MatchStripeQuery.Data> {
    /**
     * Each name's index is the branch number in fromJson's when, so a new field needs both a name
     * here and a matching branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "stripe"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStripeQuery.Data {
      var _stripe: MatchStripeQuery.Stripe? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for stripe gives a null stripe, and if the name never appears, _stripe
          // also stays null.
          0 -> _stripe = Stripe.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchStripeQuery.Data(
          stripe = _stripe)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStripeQuery.Data,
    ) {
      writer.name("stripe")
      Stripe.obj().nullable().toJson(writer, customScalarAdapters, value.stripe)
    }
  }

  public object Stripe : Adapter<MatchStripeQuery.Stripe> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "highlightMatchId",
      "sportEvents"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStripeQuery.Stripe {
      var _highlightMatchId: String? = null
      var _sportEvents: List<MatchStripeQuery.SportEvent>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _highlightMatchId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers each event object so that SportEvent.fromJson can rewind and read it
          // a second time.
          1 -> _sportEvents = SportEvent.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // sportEvents is required, so if the key never came, !! throws a NullPointerException; a
      // missing highlightMatchId just stays null.
      return MatchStripeQuery.Stripe(
          highlightMatchId = _highlightMatchId,
          sportEvents = _sportEvents!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStripeQuery.Stripe,
    ) {
      writer.name("highlightMatchId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.highlightMatchId)
      writer.name("sportEvents")
      SportEvent.obj(true).list().toJson(writer, customScalarAdapters,
          value.sportEvents)
    }
  }

  public object SportEvent : Adapter<MatchStripeQuery.SportEvent> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStripeQuery.SportEvent {
      var _onMatch: MatchStripeQuery.OnMatch? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a typename the fragment check below cannot run, so a response lacking __typename
      // fails here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Re-read the same object as a Match fragment when the typename fits
      if (possibleTypes("Match").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // Rewinding returns to the start of the buffered object, so OnMatch sees id and
        // sportsDataId even though this loop only looked for __typename. For example,
        // {"__typename":"Match","id":"7"} gives an onMatch with id "7", while a typename that does
        // not fit Match leaves onMatch null.
        reader.rewind()
        _onMatch = OnMatch.fromJson(reader, customScalarAdapters)
      }
      return MatchStripeQuery.SportEvent(
          onMatch = _onMatch,
          __typename = __typename)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStripeQuery.SportEvent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, with no name of their
      // own, so the written object has the flat shape that fromJson reads.
      if (value.onMatch != null) {
        OnMatch.toJson(writer, customScalarAdapters, value.onMatch)
      }
    }
  }

  public object OnMatch : Adapter<MatchStripeQuery.OnMatch> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "sportsDataId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStripeQuery.OnMatch {
      var _id: String? = null
      var _sportsDataId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sportsDataId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required and !! throws if it is absent, while sportsDataId may be missing or null.
      return MatchStripeQuery.OnMatch(
          id = _id!!,
          sportsDataId = _sportsDataId)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStripeQuery.OnMatch,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sportsDataId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sportsDataId)
    }
  }
}
