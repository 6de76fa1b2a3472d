/*
 * Converts the JSON response of WebradioQuery into its Kotlin data classes and back, with one
 * adapter object per level of the result. Data reads the root "webradio" field and hands it to
 * Webradio, which delegates to BackgroundImage, OfflineLink and Match, while Match delegates to
 * Kickoff, SelectedData, Home and Away. Each fromJson walks the object's fields by their index in
 * RESPONSE_NAMES and keeps the values in local nullable variables. Only at the end does it build
 * the result, asserting required fields with !!. Five adapters read __typename, rewind the reader
 * and let a fragment adapter parse the same object again, so their callers wrap them with
 * obj(true) to buffer the JSON first.
 */
package de.dradatec.miasanmia.fanapp.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.WebradioQuery
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.ArenaLinkImpl_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.ArenaTeamImpl_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.SelectedDataMatchImpl_ResponseAdapter

@StabilityInferred(parameters = 1)
public object WebradioQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Webradio : Adapter<WebradioQuery.Webradio> {
    /**
     * The position of each name is what selectName returns and what the when branches in fromJson
     * match on; for example, "title" is index 3. Reordering this list without renumbering those
     * branches would store values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "online",
      "streamId",
      "trackingId",
      "title",
      "subtitle",
      "backgroundImage",
      "offlineLink",
      "match"
    )

    /**
     * Fields may arrive in any order: each selectName call yields the index of the next known
     * name, and any other result ends the loop. Required fields are checked only after the loop. A
     * response without "subtitle" leaves it null, and subtitle!! then throws a
     * NullPointerException, while offlineLink and match may legitimately stay null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebradioQuery.Webradio {
      var online: Boolean? = null
      var streamId: String? = null
      var trackingId: String? = null
      var title: String? = null
      var subtitle: String? = null
      var backgroundImage: WebradioQuery.BackgroundImage? = null
      var offlineLink: WebradioQuery.OfflineLink? = null
      var match: WebradioQuery.Match? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> online = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> streamId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> trackingId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // backgroundImage is not wrapped in nullable(), so its value must be a JSON object;
          // obj(true) buffers that object because BackgroundImage rewinds the reader.
          5 -> backgroundImage = BackgroundImage.obj(true).fromJson(reader, customScalarAdapters)
          6 -> offlineLink =
              OfflineLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Match itself is read unbuffered, but its SelectedData, Home and Away fields request
          // buffering for their own objects.
          7 -> match = Match.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WebradioQuery.Webradio(
        online = online!!,
        streamId = streamId!!,
        trackingId = trackingId!!,
        title = title!!,
        subtitle = subtitle!!,
        backgroundImage = backgroundImage!!,
        offlineLink = offlineLink,
        match = match
      )
    }

    /**
     * The caller's obj() wrapper opens and closes the surrounding JSON object, so this method only
     * writes name/value pairs in RESPONSE_NAMES order. A null offlineLink or match is written
     * through nullable() as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WebradioQuery.Webradio
    ) {
      writer.name("online")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.online)
      writer.name("streamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.streamId)
      writer.name("trackingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.trackingId)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("backgroundImage")
      BackgroundImage.obj(true).toJson(writer, customScalarAdapters, value.backgroundImage)
      writer.name("offlineLink")
      OfflineLink.obj(true).nullable().toJson(writer, customScalarAdapters, value.offlineLink)
      writer.name("match")
      Match.obj().nullable().toJson(writer, customScalarAdapters, value.match)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Match : Adapter<WebradioQuery.Match> {
    /**
     * These positions, 0 to 6, are the indexes matched by the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "attendance",
      "id",
      "stadium",
      "kickoff",
      "selectedData",
      "home",
      "away"
    )

    /**
     * Only id, kickoff and selectedData are required. Attendance and stadium go through nullable
     * scalar adapters, and home and away go through nullable() wrappers, so a JSON null for any of
     * these yields Kotlin null instead of an exception.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebradioQuery.Match {
      var attendance: Int? = null
      var id: String? = null
      var stadium: String? = null
      var kickoff: WebradioQuery.Kickoff? = null
      var selectedData: WebradioQuery.SelectedData? = null
      var home: WebradioQuery.Home? = null
      var away: WebradioQuery.Away? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> attendance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
          // selectedData is buffered with obj(true) because SelectedData rewinds to hand the same
          // object to its fragment adapter.
          4 -> selectedData = SelectedData.obj(true).fromJson(reader, customScalarAdapters)
          5 -> home = Home.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> away = Away.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WebradioQuery.Match(
        attendance = attendance,
        id = id!!,
        stadium = stadium,
        kickoff = kickoff!!,
        selectedData = selectedData!!,
        home = home,
        away = away
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WebradioQuery.Match
    ) {
      writer.name("attendance")
      // A null attendance is written as JSON null rather than being left out, so the field list
      // stays the same as in the input.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.attendance)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("stadium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadium)
      writer.name("kickoff")
      Kickoff.obj().toJson(writer, customScalarAdapters, value.kickoff)
      writer.name("selectedData")
      SelectedData.obj(true).toJson(writer, customScalarAdapters, value.selectedData)
      writer.name("home")
      Home.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Kickoff : Adapter<WebradioQuery.Kickoff> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "startDate",
      "endDate"
    )

    /**
     * Both values are read as untyped Any, so any JSON value found there is kept in the generic
     * form AnyAdapter produces. startDate is required and fails at !! when missing, while endDate
     * may be absent or null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebradioQuery.Kickoff {
      var startDate: Any? = null
      var endDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WebradioQuery.Kickoff(
        startDate = startDate!!,
        endDate = endDate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WebradioQuery.Kickoff
    ) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  @StabilityInferred(parameters = 0)
  public object SelectedData : Adapter<WebradioQuery.SelectedData> {
    /**
     * Only __typename is selected here; every other name in the object is left to the fragment
     * adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads one object in two passes. First the loop captures __typename, then rewind() returns to
     * the object's start, and SelectedDataMatch reads the same fields again from the beginning.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebradioQuery.SelectedData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() needs a reader that kept the whole object, which is why Match obtains this
      // adapter through obj(true); an unbuffered stream could not start over.
      reader.rewind()
      val selectedDataMatch =
          SelectedDataMatchImpl_ResponseAdapter.SelectedDataMatch.fromJson(reader,
          customScalarAdapters)


      // __typename!! throws when the object had no __typename field, even if the fragment itself
      // parsed.
      return WebradioQuery.SelectedData(
        __typename = __typename!!,
        selectedDataMatch = selectedDataMatch
      )
    }

    /**
     * The fragment output goes into the same JSON object right after __typename, since no new name
     * or object is opened for it.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WebradioQuery.SelectedData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SelectedDataMatchImpl_ResponseAdapter.SelectedDataMatch.toJson(writer, customScalarAdapters,
          value.selectedDataMatch)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Home : Adapter<WebradioQuery.Home> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebradioQuery.Home {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so ArenaTeam sees all of its fields, including
      // those the loop above skipped.
      reader.rewind()
      val arenaTeam =
          ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)


      return WebradioQuery.Home(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WebradioQuery.Home
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters,
          value.arenaTeam)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Away : Adapter<WebradioQuery.Away> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebradioQuery.Away {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Like Home, this depends on Match having requested a buffered reader through obj(true).
      reader.rewind()
      val arenaTeam =
          ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)


      return WebradioQuery.Away(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WebradioQuery.Away
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters,
          value.arenaTeam)
    }
  }

  @StabilityInferred(parameters = 0)
  public object BackgroundImage : Adapter<WebradioQuery.BackgroundImage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebradioQuery.BackgroundImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the image fields from the rewound, buffered object that Webradio set up
      // with obj(true).
      reader.rewind()
      val imagePresetFragment =
          ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader,
          customScalarAdapters)


      return WebradioQuery.BackgroundImage(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WebradioQuery.BackgroundImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer,
          customScalarAdapters, value.imagePresetFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  public object OfflineLink : Adapter<WebradioQuery.OfflineLink> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebradioQuery.OfflineLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, ArenaLink would start after the fields already consumed by the loop
      // above.
      reader.rewind()
      val arenaLink =
          ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)


      return WebradioQuery.OfflineLink(
        __typename = __typename!!,
        arenaLink = arenaLink
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WebradioQuery.OfflineLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters,
          value.arenaLink)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Data : Adapter<WebradioQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "webradio"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebradioQuery.Data {
      var webradio: WebradioQuery.Webradio? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Webradio is read unbuffered and nullable. A JSON null or a missing "webradio"
          // therefore gives Data(webradio = null) rather than an error, unlike the required fields
          // deeper in the tree.
          0 -> webradio = Webradio.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WebradioQuery.Data(
        webradio = webradio
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WebradioQuery.Data
    ) {
      // Writes null when there is no webradio; otherwise Webradio writes its fields inside the
      // object that obj() opens.
      writer.name("webradio")
      Webradio.obj().nullable().toJson(writer, customScalarAdapters, value.webradio)
    }
  }
}
