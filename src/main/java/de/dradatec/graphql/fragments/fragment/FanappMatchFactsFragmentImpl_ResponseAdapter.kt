/*
 * Converts JSON for the match-facts fragment into FanappMatchFactsFragment values and back, using
 * Apollo's JsonReader and JsonWriter. The top adapter reads the fragment's scalar fields itself
 * and hands each nested object to one of the sibling adapters. Each nested adapter is wrapped by
 * obj(), and the optional ones also by nullable(). HomeTeam, AwayTeam and Liveticker read only
 * __typename, rewind the reader and let another fragment's adapter read the same object again;
 * their callers wrap them with obj(true) so the object is buffered and can be re-read. Writing
 * follows the same nesting in reverse.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object FanappMatchFactsFragmentImpl_ResponseAdapter {
  public object FanappMatchFactsFragment :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment> {
    /**
     * selectName returns the position of a name in this list, so the order here must match the
     * numbered branches of fromJson; moving an entry shifts which variable receives which value.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "attendance",
        "referee",
        "homeTeam",
        "awayTeam",
        "goals",
        "liveticker",
        "cards",
        "specialOccurrences"
    )

    /**
     * Fields may arrive in any order; each recognised name sets its local variable, a repeated
     * name overwrites the earlier value, and the object is built only after the loop ends. A
     * missing id, homeTeam or awayTeam makes the !! below throw a NullPointerException, while the
     * other seven fields stay null when absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment {
      var _id: String? = null
      var _title: String? = null
      var _attendance: String? = null
      var _referee: String? = null
      var _homeTeam: de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.HomeTeam? = null
      var _awayTeam: de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.AwayTeam? = null
      var _goals: de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.Goals? = null
      var _liveticker: de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.Liveticker? = null
      var _cards: de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.Cards? = null
      var _specialOccurrences: String? = null
      // The loop leaves through the else branch, taken whenever selectName yields no index from 0
      // to 9.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter, unlike title, attendance and referee, which accept
          // a JSON null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _attendance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _referee = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // homeTeam and awayTeam are required objects, so they get no nullable() wrapper; true
          // asks for a buffered object adapter because HomeTeam and AwayTeam rewind the reader.
          4 -> _homeTeam = HomeTeam.obj(true).fromJson(reader, customScalarAdapters)
          5 -> _awayTeam = AwayTeam.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null and otherwise calls the object adapter; Goals
          // and Cards never rewind, so they are read unbuffered.
          6 -> _goals = Goals.obj().nullable().fromJson(reader, customScalarAdapters)
          // Liveticker is both optional and rewinding, so it gets both nullable() and the buffered
          // obj(true).
          7 -> _liveticker = Liveticker.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          8 -> _cards = Cards.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _specialOccurrences = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id":"m1","homeTeam":{...},"awayTeam":{...}} with no other keys yields title,
      // goals, cards and the other optional fields as null.
      return de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment(
        id = _id!!,
        title = _title,
        attendance = _attendance,
        referee = _referee,
        homeTeam = _homeTeam!!,
        awayTeam = _awayTeam!!,
        goals = _goals,
        liveticker = _liveticker,
        cards = _cards,
        specialOccurrences = _specialOccurrences
      )
    }

    /**
     * Writes the ten fields in RESPONSE_NAMES order, writing a JSON null for each absent optional
     * value; this method writes no beginObject or endObject, so the caller must open and close the
     * enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("attendance")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attendance)
      writer.name("referee")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.referee)
      writer.name("homeTeam")
      // Uses the same obj(true) wrapper as fromJson, so reading and writing stay symmetric.
      HomeTeam.obj(true).toJson(writer, customScalarAdapters, value.homeTeam)
      writer.name("awayTeam")
      AwayTeam.obj(true).toJson(writer, customScalarAdapters, value.awayTeam)
      writer.name("goals")
      Goals.obj().nullable().toJson(writer, customScalarAdapters, value.goals)
      writer.name("liveticker")
      Liveticker.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.liveticker)
      writer.name("cards")
      Cards.obj().nullable().toJson(writer, customScalarAdapters, value.cards)
      writer.name("specialOccurrences")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.specialOccurrences)
    }
  }

  /**
   * Reads the home team object twice: once for __typename and once, after rewinding, for the team
   * fragment's own fields, so both results come from the same JSON object.
   */
  public object HomeTeam :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.HomeTeam> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.HomeTeam {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so the fragment adapter sees every
      // field, including any already passed while looking for __typename. This needs a reader that
      // can rewind, which is why callers wrap this adapter with obj(true).
      reader.rewind()
      val _fanappMatchFactsTeamFragment = FanappMatchFactsTeamFragmentImpl_ResponseAdapter.FanappMatchFactsTeamFragment.fromJson(reader, customScalarAdapters)

      // If __typename never appeared, the !! throws; the fragment result is stored whole as one
      // property rather than spread into separate fields.
      return de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.HomeTeam(
        __typename = __typename!!,
        fanappMatchFactsTeamFragment = _fanappMatchFactsTeamFragment
      )
    }

    /**
     * Writes __typename and then lets the team fragment adapter append name, lineup and
     * substitutions to the same open object, giving one flat JSON object rather than a nested one,
     * for example {"__typename":"T","name":"A","lineup":"L","substitutions":null}.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.HomeTeam
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappMatchFactsTeamFragmentImpl_ResponseAdapter.FanappMatchFactsTeamFragment.toJson(writer,
          customScalarAdapters, value.fanappMatchFactsTeamFragment)
    }
  }

  /**
   * Mirrors HomeTeam step for step and differs only in the model type it builds, so keep the two
   * in step when changing either.
   */
  public object AwayTeam :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.AwayTeam> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.AwayTeam {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in HomeTeam, needed for the same reason.
      reader.rewind()
      val _fanappMatchFactsTeamFragment = FanappMatchFactsTeamFragmentImpl_ResponseAdapter.FanappMatchFactsTeamFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.AwayTeam(
        __typename = __typename!!,
        fanappMatchFactsTeamFragment = _fanappMatchFactsTeamFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.AwayTeam
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappMatchFactsTeamFragmentImpl_ResponseAdapter.FanappMatchFactsTeamFragment.toJson(writer,
          customScalarAdapters, value.fanappMatchFactsTeamFragment)
    }
  }

  /**
   * Has no fragment and no __typename; both fields are nullable strings read in a single pass, so
   * no rewind and no buffering are needed.
   */
  public object Goals : Adapter<de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.Goals> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "match",
        "penaltyShootout"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.Goals {
      var _match: String? = null
      var _penaltyShootout: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _match = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _penaltyShootout = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"match":"2:1","penaltyShootout":null} gives Goals(match = "2:1", penaltyShootout
      // = null); an empty object gives both fields null.
      return de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.Goals(
        match = _match,
        penaltyShootout = _penaltyShootout
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.Goals
    ) {
      writer.name("match")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.match)
      writer.name("penaltyShootout")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.penaltyShootout)
    }
  }

  /**
   * Follows the HomeTeam pattern, but the second pass goes to the link fragment adapter, so the
   * result carries __typename plus whatever that adapter reads.
   */
  public object Liveticker :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.Liveticker> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.Liveticker {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the link fragment adapter start again at the first field of this object.
      reader.rewind()
      val _fanappLinkFragment = FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.Liveticker(
        __typename = __typename!!,
        fanappLinkFragment = _fanappLinkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.Liveticker
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The link fragment's fields are written into the object that already holds __typename.
      FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.toJson(writer, customScalarAdapters,
          value.fanappLinkFragment)
    }
  }

  /**
   * Reads three independent nullable strings; none is required, so any subset of them, including
   * none, is accepted.
   */
  public object Cards : Adapter<de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.Cards> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "redCards",
        "yellowCards",
        "yellowRedCards"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.Cards {
      var _redCards: String? = null
      var _yellowCards: String? = null
      var _yellowRedCards: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _redCards = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _yellowCards = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _yellowRedCards = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.Cards(
        redCards = _redCards,
        yellowCards = _yellowCards,
        yellowRedCards = _yellowRedCards
      )
    }

    /**
     * Writes all three names even when their values are null, so the output always has three keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment.Cards
    ) {
      writer.name("redCards")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redCards)
      writer.name("yellowCards")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yellowCards)
      writer.name("yellowRedCards")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yellowRedCards)
    }
  }
}
