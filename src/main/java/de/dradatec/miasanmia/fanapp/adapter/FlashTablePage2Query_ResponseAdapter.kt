/*
 * Converts the JSON response of FlashTablePage2Query to and from its Kotlin data classes, with one
 * adapter object per nesting level of the selection. Reading goes from Data to matchPage, then to
 * a list of subPages, each holding a type enum and a polymorphic matchSubPageData object.
 * MatchSubPageData reads __typename, rewinds its buffered reader and, when the type matches
 * MatchDayStandings, reads the same object again as OnMatchDayStandings. That object has three
 * standings lists, and each element is read the same way: __typename first, then a rewind and a
 * pass through the shared standings fragment adapter. Writing follows the same field order as
 * reading.
 */
package de.dradatec.miasanmia.fanapp.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.fanapp.FlashTablePage2Query
import de.dradatec.miasanmia.fanapp.fragment.StandingsFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.adapter.MatchSubPageType_ResponseAdapter

@StabilityInferred(parameters = 1)
public object FlashTablePage2Query_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<FlashTablePage2Query.Data> {
    /**
     * The position of each name here is the index selectName returns, so this list and the when
     * branches below must stay in the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "matchPage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FlashTablePage2Query.Data {
      // Stays null if the key never appears; because matchPage is nullable, a missing or null key
      // still yields a Data with matchPage = null.
      var _matchPage: FlashTablePage2Query.MatchPage? = null
      // The loop ends once selectName returns anything other than a listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null without calling MatchPage.fromJson,
          // and obj() wraps the field adapter in the object's braces.
          0 -> _matchPage = MatchPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlashTablePage2Query.Data(
        matchPage = _matchPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FlashTablePage2Query.Data,
    ) {
      // The matchPage key is written even when the value is null, so the output has an explicit
      // null rather than a missing key.
      writer.name("matchPage")
      MatchPage.obj().nullable().toJson(writer, customScalarAdapters,
          value.matchPage)
    }
  }

  @StabilityInferred(parameters = 0)
  public object MatchPage : Adapter<FlashTablePage2Query.MatchPage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "subPages"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FlashTablePage2Query.MatchPage {
      // subPages is required: there is no nullable() on the list, and the !! below throws
      // NullPointerException if the key was absent.
      var _subPages: List<FlashTablePage2Query.SubPage>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _subPages = SubPage.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlashTablePage2Query.MatchPage(
        subPages = _subPages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FlashTablePage2Query.MatchPage,
    ) {
      // No beginObject or endObject here: the obj() wrapper used by the caller opens and closes
      // the object, and this method writes only the fields.
      writer.name("subPages")
      SubPage.obj().list().toJson(writer, customScalarAdapters,
          value.subPages)
    }
  }

  @StabilityInferred(parameters = 0)
  public object SubPage : Adapter<FlashTablePage2Query.SubPage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "matchSubPageType",
      "matchSubPageData"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FlashTablePage2Query.SubPage {
      // Both values start as null; only matchSubPageType is required, checked by the !! in the
      // constructor call.
      var _matchSubPageType: MatchSubPageType? = null
      var _matchSubPageData: FlashTablePage2Query.MatchSubPageData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum is decoded by the type's own adapter; a missing key makes the !! below throw.
          0 -> _matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole object, which MatchSubPageData.fromJson needs so that its
          // rewind() can read the same fields a second time.
          1 -> _matchSubPageData = MatchSubPageData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlashTablePage2Query.SubPage(
        matchSubPageType = _matchSubPageType!!,
        matchSubPageData = _matchSubPageData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FlashTablePage2Query.SubPage,
    ) {
      writer.name("matchSubPageType")
      MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchSubPageType)

      writer.name("matchSubPageData")
      MatchSubPageData.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.matchSubPageData)
    }
  }

  /**
   * Fills the MatchDayStandings branch of matchSubPageData. It is only reached from
   * MatchSubPageData.fromJson after a rewind, so it reads from the start of that same buffered
   * object.
   */
  @StabilityInferred(parameters = 0)
  public object OnMatchDayStandings : Adapter<FlashTablePage2Query.OnMatchDayStandings> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "totalStandings",
      "homeStandings",
      "awayStandings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FlashTablePage2Query.OnMatchDayStandings {
      var _totalStandings: List<FlashTablePage2Query.TotalStanding>? = null
      var _homeStandings: List<FlashTablePage2Query.HomeStanding>? = null
      var _awayStandings: List<FlashTablePage2Query.AwayStanding>? = null
      while (true) {
        // Each element list uses obj(true) because every element adapter rewinds its reader to
        // hand the element to the fragment adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalStandings = TotalStanding.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _homeStandings = HomeStanding.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> _awayStandings = AwayStanding.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three lists are required; if any key is absent, its !! throws NullPointerException.
      return FlashTablePage2Query.OnMatchDayStandings(
        totalStandings = _totalStandings!!,
        homeStandings = _homeStandings!!,
        awayStandings = _awayStandings!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FlashTablePage2Query.OnMatchDayStandings,
    ) {
      // No __typename is written here; MatchSubPageData.toJson has already written it into the
      // same object before calling this method.
      writer.name("totalStandings")
      TotalStanding.obj(true).list().toJson(writer, customScalarAdapters,
          value.totalStandings)

      writer.name("homeStandings")
      HomeStanding.obj(true).list().toJson(writer, customScalarAdapters,
          value.homeStandings)

      writer.name("awayStandings")
      AwayStanding.obj(true).list().toJson(writer, customScalarAdapters,
          value.awayStandings)
    }
  }

  @StabilityInferred(parameters = 0)
  public object AwayStanding : Adapter<FlashTablePage2Query.AwayStanding> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads the element in two passes: first only __typename, then the whole element again as
     * StandingsFragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FlashTablePage2Query.AwayStanding {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Goes back to the start of the element, which only works because AwayStanding.obj(true)
      // buffered it, so the fragment adapter sees every field, __typename included.
      reader.rewind()
      val standingsFragment =
          StandingsFragmentImpl_ResponseAdapter.StandingsFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the element had no __typename, even though the fragment pass
      // succeeded.
      return FlashTablePage2Query.AwayStanding(
        __typename = __typename!!,
        standingsFragment = standingsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FlashTablePage2Query.AwayStanding,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the object that is already open, next to
      // __typename, so the output is one flat object and not a nested one.
      StandingsFragmentImpl_ResponseAdapter.StandingsFragment.toJson(writer, customScalarAdapters,
          value.standingsFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  public object HomeStanding : Adapter<FlashTablePage2Query.HomeStanding> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Same two-pass read as AwayStanding; this element is buffered by HomeStanding.obj(true) in
     * OnMatchDayStandings.fromJson.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FlashTablePage2Query.HomeStanding {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without the buffering from obj(true), rewinding here would not be possible and the
      // fragment fields could not be read.
      reader.rewind()
      val standingsFragment =
          StandingsFragmentImpl_ResponseAdapter.StandingsFragment.fromJson(reader,
          customScalarAdapters)
      return FlashTablePage2Query.HomeStanding(
        __typename = __typename!!,
        standingsFragment = standingsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FlashTablePage2Query.HomeStanding,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment fields flat into the current object after __typename.
      StandingsFragmentImpl_ResponseAdapter.StandingsFragment.toJson(writer, customScalarAdapters,
          value.standingsFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  public object TotalStanding : Adapter<FlashTablePage2Query.TotalStanding> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Same two-pass read as the other standings adapters, buffered by TotalStanding.obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FlashTablePage2Query.TotalStanding {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the element start so StandingsFragment parses the complete element.
      reader.rewind()
      val standingsFragment =
          StandingsFragmentImpl_ResponseAdapter.StandingsFragment.fromJson(reader,
          customScalarAdapters)
      return FlashTablePage2Query.TotalStanding(
        __typename = __typename!!,
        standingsFragment = standingsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FlashTablePage2Query.TotalStanding,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields follow __typename in the same object.
      StandingsFragmentImpl_ResponseAdapter.StandingsFragment.toJson(writer, customScalarAdapters,
          value.standingsFragment)
    }
  }

  /**
   * Chooses the concrete shape of a sub page's data from its __typename; only a MatchDayStandings
   * branch is handled, and any other type keeps just the type name.
   */
  @StabilityInferred(parameters = 0)
  public object MatchSubPageData : Adapter<FlashTablePage2Query.MatchSubPageData> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FlashTablePage2Query.MatchSubPageData {
      var __typename: String? = null
      // Stays null unless the type check below passes.
      var onMatchDayStandings: FlashTablePage2Query.OnMatchDayStandings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name is needed to choose the branch, so an object without __typename fails with
      // IllegalStateException rather than being parsed as an unknown type.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The check passes the operation's variables and the adapter context. For example,
      // __typename "MatchDayStandings" passes, so the reader rewinds and OnMatchDayStandings reads
      // the same object; any type outside that list leaves onMatchDayStandings null.
      if (possibleTypes("MatchDayStandings").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Possible only because SubPage reads this object through MatchSubPageData.obj(true),
        // which buffers it.
        reader.rewind()
        onMatchDayStandings = OnMatchDayStandings.fromJson(reader, customScalarAdapters)
      }
      return FlashTablePage2Query.MatchSubPageData(
        __typename = __typename,
        onMatchDayStandings = onMatchDayStandings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FlashTablePage2Query.MatchSubPageData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Branch fields are written only when present, so a non-matching type is written as an
      // object with only __typename.
      if (value.onMatchDayStandings != null) {
        OnMatchDayStandings.toJson(writer, customScalarAdapters, value.onMatchDayStandings)
      }
    }
  }
}
