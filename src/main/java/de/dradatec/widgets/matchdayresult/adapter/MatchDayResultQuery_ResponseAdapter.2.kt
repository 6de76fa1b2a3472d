package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

/**
 * Each nested object adapts one object type of the query response, reading and writing it field by
 * field with no reflection.
 */
public object MatchDayResultQuery_ResponseAdapter {
  public object Home : Adapter<MatchDayResultQuery.Home> {
    /**
     * The position of each name here is the index that selectName returns, so the branches below
     * must keep this exact order. Reordering or inserting a name without renumbering them would
     * store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort",
        "logo", "ownTeam")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Home {
      var teamId: String? = null
      var name: String? = null
      var nameMedium: String? = null
      var nameShort: String? = null
      var logo: MatchDayResultQuery.Logo? = null
      var ownTeam: Boolean? = null
      while (true) {
        // Any result other than a listed index ends the loop. A field still unset at that point
        // makes its !! below throw.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the Logo adapter so it reads the nested object's opening and closing
          // around its fields. This adapter is likewise entered already inside its own object.
          4 -> logo = Logo.obj().fromJson(reader, customScalarAdapters)
          5 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required. A response without any one of them throws
      // NullPointerException here rather than yielding a partial Home.
      return MatchDayResultQuery.Home(
        teamId = teamId!!,
        name = name!!,
        nameMedium = nameMedium!!,
        nameShort = nameShort!!,
        logo = logo!!,
        ownTeam = ownTeam!!
      )
    }

    /**
     * Writes only names and values. The caller opens and closes the surrounding object, as obj()
     * does for the nested logo below.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Home
    ) {
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("logo")
      // Must use the same adapter as fromJson so a written Home reads back unchanged.
      Logo.obj().toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  public object Logo : Adapter<MatchDayResultQuery.Logo> {
    /**
     * A single field, so selectName can only return 0 for a match.
     */
    private val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Logo {
      var url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // url is kept as an untyped value, so no custom scalar conversion happens here.
          // Consumers must cast it themselves.
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.Logo(
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Logo
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same shape as Logo but bound to the separate Logo1 type, so the two are not interchangeable.
   */
  public object Logo1 : Adapter<MatchDayResultQuery.Logo1> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Logo1 {
      var url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.Logo1(
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Logo1
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same fields as Home but typed Home1, with its logo read through Logo3 instead of Logo.
   */
  public object Home1 : Adapter<MatchDayResultQuery.Home1> {
    private val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort",
        "logo", "ownTeam")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Home1 {
      var teamId: String? = null
      var name: String? = null
      var nameMedium: String? = null
      var nameShort: String? = null
      var logo: MatchDayResultQuery.Logo3? = null
      var ownTeam: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> logo = Logo3.obj().fromJson(reader, customScalarAdapters)
          5 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.Home1(
        teamId = teamId!!,
        name = name!!,
        nameMedium = nameMedium!!,
        nameShort = nameShort!!,
        logo = logo!!,
        ownTeam = ownTeam!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Home1
    ) {
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("logo")
      Logo3.obj().toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  public object Logo3 : Adapter<MatchDayResultQuery.Logo3> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Logo3 {
      var url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.Logo3(
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Logo3
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * startDate is required and endDate may be absent or null.
   */
  public object Kickoff : Adapter<MatchDayResultQuery.Kickoff> {
    private val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Kickoff {
      var startDate: Any? = null
      var endDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapter accepts a JSON null here. Leaving endDate unset is also allowed,
          // because no !! is applied to it.
          1 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only startDate is checked, so a Kickoff with no end date is valid.
      return MatchDayResultQuery.Kickoff(
        startDate = startDate!!,
        endDate = endDate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Kickoff
    ) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      // The nullable adapter is needed here so that a null endDate can be written back.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  public object Kickoff1 : Adapter<MatchDayResultQuery.Kickoff1> {
    private val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Kickoff1 {
      var startDate: Any? = null
      var endDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.Kickoff1(
        startDate = startDate!!,
        endDate = endDate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Kickoff1
    ) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  /**
   * Links carry __typename so the concrete response type can be told apart. Only title may be
   * missing.
   */
  public object Link : Adapter<MatchDayResultQuery.Link> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Link {
      var title: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing title stays null.
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws, even when title is present.
      return MatchDayResultQuery.Link(
        title = title,
        __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Link
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  public object Link1 : Adapter<MatchDayResultQuery.Link1> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Link1 {
      var title: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.Link1(
        title = title,
        __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Link1
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
