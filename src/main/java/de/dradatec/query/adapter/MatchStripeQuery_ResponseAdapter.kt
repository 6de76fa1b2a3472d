/*
 * Converts the MatchStripeQuery response between JSON and its Kotlin classes. Data holds an
 * optional stripe, and Stripe holds an optional highlight id and a required list of sport events.
 * Each SportEvent carries an OnMatch part only when its type is Match. SportEvent first reads
 * __typename and evaluates the type condition, then rewinds the reader so OnMatch can read its
 * fields from the same JSON object. Writing mirrors reading, and an OnMatch part is merged into
 * its event's object rather than nested under its own name.
 */
package de.dradatec.query.adapter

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
import de.dradatec.query.MatchStripeQuery

public object MatchStripeQuery_ResponseAdapter {
  public object Data : Adapter<MatchStripeQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("stripe")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStripeQuery.Data {
      var _stripe: MatchStripeQuery.Stripe? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null stripe. If the field is absent, the variable
          // also stays null, so Data accepts both cases.
          0 -> _stripe = Stripe.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchStripeQuery.Data(
        stripe = _stripe
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchStripeQuery.Data) {
      writer.name("stripe")
      Stripe.obj().nullable().toJson(writer, customScalarAdapters, value.stripe)
    }
  }

  public object Stripe : Adapter<MatchStripeQuery.Stripe> {
    private val RESPONSE_NAMES: List<String> = listOf("highlightMatchId", "sportEvents")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStripeQuery.Stripe {
      var _highlightMatchId: String? = null
      var _sportEvents: List<MatchStripeQuery.SportEvent>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _highlightMatchId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The true flag buffers each event object so that SportEvent.fromJson can rewind it.
          1 -> _sportEvents = SportEvent.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The sportEvents!! throws when that field was absent or null, while highlightMatchId may
      // stay null.
      return MatchStripeQuery.Stripe(
        highlightMatchId = _highlightMatchId,
        sportEvents = _sportEvents!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchStripeQuery.Stripe) {
      writer.name("highlightMatchId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.highlightMatchId)

      writer.name("sportEvents")
      SportEvent.obj(true).list().toJson(writer, customScalarAdapters, value.sportEvents)
    }
  }

  public object SportEvent : Adapter<MatchStripeQuery.SportEvent> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStripeQuery.SportEvent {
      var _onMatch: MatchStripeQuery.OnMatch? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This fails with "__typename was not found" before the type test runs, because the test
      // needs a type name.
      check(__typename != null) { "__typename was not found" }
      // For example, a __typename of "Match" makes this true, and OnMatch then parses id and
      // sportsDataId. Any other type name leaves onMatch null.
      if (possibleTypes("Match").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above has already consumed the object's fields, so rewinding lets OnMatch read
        // from the start.
        reader.rewind()
        _onMatch = OnMatch.fromJson(reader, customScalarAdapters)
      }

      return MatchStripeQuery.SportEvent(
        __typename = __typename,
        onMatch = _onMatch
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchStripeQuery.SportEvent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No OnMatch fields are written for events of other types, which leaves only __typename in
      // their objects.
      if (value.onMatch != null) {
        OnMatch.toJson(writer, customScalarAdapters, value.onMatch)
      }
    }
  }

  public object OnMatch : Adapter<MatchStripeQuery.OnMatch> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "sportsDataId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStripeQuery.OnMatch {
      var _id: String? = null
      var _sportsDataId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sportsDataId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchStripeQuery.OnMatch(
        id = _id!!,
        sportsDataId = _sportsDataId
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchStripeQuery.OnMatch) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("sportsDataId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sportsDataId)
    }
  }
}
