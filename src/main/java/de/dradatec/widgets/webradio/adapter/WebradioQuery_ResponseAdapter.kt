/*
 * Converts the webradio query's JSON response into WebradioQuery model objects and back, with one
 * Adapter object per response type. Data.fromJson is the entry point. It hands the "webradio"
 * object to Webradio, which passes nested objects on to Match, Kickoff, BackgroundImage, Link,
 * SelectedData, Home and Away. Each type that embeds a fragment first reads its __typename, then
 * rewinds the reader so the fragment's adapter can read the same object again. That rewind relies
 * on the caller wrapping the adapter with obj(true), which buffers the object first. toJson walks
 * the same tree in the other direction and writes names in a fixed order.
 */
package de.dradatec.widgets.webradio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.widgets.webradio.WebradioQuery
import de.dradatec.widgets.webradio.fragment.ArenaLinkImpl_ResponseAdapter
import de.dradatec.widgets.webradio.fragment.ArenaTeamImpl_ResponseAdapter
import de.dradatec.widgets.webradio.fragment.ImgImpl_ResponseAdapter
import de.dradatec.widgets.webradio.fragment.SelectedDataMatchImpl_ResponseAdapter

/**
 * The nested adapters hold no state apart from their constant name lists, so one instance serves
 * every parse and every write.
 */
object WebradioQuery_ResponseAdapter {
  object Away: Adapter<WebradioQuery.Away> {
    /**
     * The position of each name matters because selectName returns the index of the matched key
     * and the when branches switch on that index; here "__typename" is index 0.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WebradioQuery.Away {
      var __typename: String? = null

      // Keys are taken in whatever order the JSON supplies them, and the loop stops once
      // selectName returns a value that no branch handles.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind the fragment adapter starts again from the first key of the same object,
      // so both passes see identical fields. The rewind is only possible because Match wraps Away
      // with the buffering obj(true).
      val arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException when the object had no __typename key, so the
      // whole parse fails instead of producing a partial Away.
      return WebradioQuery.Away(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    /**
     * Only the fields are written, not the braces. The obj wrapper used by the caller opens and
     * closes the object around them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WebradioQuery.Away) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter receives the same writer with no new object opened, so whatever it
      // writes lands in the same JSON object after __typename, matching how fromJson read both
      // from one object.
      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
    }
  }

  /**
   * Follows the same two-pass read as Away, with the image fragment supplying img. Webradio wraps
   * it in obj(true) so the rewind has a buffer.
   */
  object BackgroundImage: Adapter<WebradioQuery.BackgroundImage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WebradioQuery.BackgroundImage {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)

      return WebradioQuery.BackgroundImage(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WebradioQuery.BackgroundImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  /**
   * Top-level adapter for the query result. A missing "webradio" key and an explicit null both
   * give Data(webradio = null).
   */
  object Data: Adapter<WebradioQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("webradio")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WebradioQuery.Data {
      var webradio: WebradioQuery.Webradio? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces around the nested object and nullable() accepts a JSON null
          // in its place. Webradio is not buffered because it never rewinds; only its children
          // that rewind are.
          0 -> webradio = Webradio.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WebradioQuery.Data(
        webradio = webradio
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WebradioQuery.Data) {
      writer.name("webradio")
      // A null value.webradio is written as "webradio": null, so the key is present in every
      // output.
      Webradio.obj().nullable().toJson(writer, customScalarAdapters, value.webradio)
    }
  }

  /**
   * Same pattern as Away. Both team sides are read through the same team fragment adapter.
   */
  object Home: Adapter<WebradioQuery.Home> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WebradioQuery.Home {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)

      return WebradioQuery.Home(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WebradioQuery.Home) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
    }
  }

  /**
   * Kickoff has no fragment, so it needs no rewind and Match wraps it with plain obj() instead of
   * the buffered form.
   */
  object Kickoff: Adapter<WebradioQuery.Kickoff> {
    private val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WebradioQuery.Kickoff {
      var startDate: Any? = null
      var endDate: Any? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter reads whatever JSON value appears (string, number, boolean, object or list)
          // without interpreting it. startDate must be present and non-null, or the !! below
          // throws.
          0 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter also accepts a JSON null, so both a missing key and "endDate": null
          // leave endDate null.
          1 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WebradioQuery.Kickoff(
        startDate = startDate!!,
        endDate = endDate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WebradioQuery.Kickoff) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)

      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  object Link: Adapter<WebradioQuery.Link> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WebradioQuery.Link {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)

      return WebradioQuery.Link(
        __typename = __typename!!,
        arenaLink = arenaLink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WebradioQuery.Link) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  object Match: Adapter<WebradioQuery.Match> {
    /**
     * For example, a key "kickoff" matches index 2, which the when maps to Kickoff.obj().
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "stadium", "kickoff", "selectedData", "home", "away")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WebradioQuery.Match {
      var id: String? = null
      var stadium: String? = null
      var kickoff: WebradioQuery.Kickoff? = null
      var selectedData: WebradioQuery.SelectedData? = null
      var home: WebradioQuery.Home? = null
      var away: WebradioQuery.Away? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
          // SelectedData is buffered because its fromJson rewinds. Unlike home and away it has no
          // nullable() wrapper, so an object is expected here.
          3 -> selectedData = SelectedData.obj(true).fromJson(reader, customScalarAdapters)
          // home and away are buffered for their rewinds and wrapped in nullable(), so a JSON null
          // yields null without reading further.
          4 -> home = Home.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> away = Away.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, kickoff and selectedData are required. A match object holding only "id" and "home"
      // throws NullPointerException at kickoff!!, while stadium, home and away may be missing.
      return WebradioQuery.Match(
        id = id!!,
        stadium = stadium,
        kickoff = kickoff!!,
        selectedData = selectedData!!,
        home = home,
        away = away
      )
    }

    /**
     * Keys are written in the order of RESPONSE_NAMES, whatever order the parsed JSON had.
     * Optional fields are written as explicit nulls rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WebradioQuery.Match) {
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

  /**
   * Reads __typename, then rewinds so the selected-data fragment can read the same object. Match
   * supplies the buffer through obj(true).
   */
  object SelectedData: Adapter<WebradioQuery.SelectedData> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WebradioQuery.SelectedData {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val selectedDataMatch = SelectedDataMatchImpl_ResponseAdapter.SelectedDataMatch.fromJson(reader, customScalarAdapters)

      return WebradioQuery.SelectedData(
        __typename = __typename!!,
        selectedDataMatch = selectedDataMatch
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WebradioQuery.SelectedData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SelectedDataMatchImpl_ResponseAdapter.SelectedDataMatch.toJson(writer, customScalarAdapters, value.selectedDataMatch)
    }
  }

  object Webradio: Adapter<WebradioQuery.Webradio> {
    /**
     * The when below uses these eight indices. Every field except "match" ends up behind a !! in
     * the constructor call.
     */
    private val RESPONSE_NAMES: List<String> = listOf("online", "streamId", "trackingId", "title", "subtitle", "backgroundImage", "link", "match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WebradioQuery.Webradio {
      var online: Boolean? = null
      var streamId: String? = null
      var trackingId: String? = null
      var title: String? = null
      var subtitle: String? = null
      var backgroundImage: WebradioQuery.BackgroundImage? = null
      var link: WebradioQuery.Link? = null
      var match: WebradioQuery.Match? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> online = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> streamId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> trackingId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // backgroundImage and link are buffered because their adapters rewind. Neither is
          // wrapped in nullable(), so both must be objects.
          5 -> backgroundImage = BackgroundImage.obj(true).fromJson(reader, customScalarAdapters)
          6 -> link = Link.obj(true).fromJson(reader, customScalarAdapters)
          // match is the only optional field of Webradio. A JSON null or a missing key both leave
          // it null.
          7 -> match = Match.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, an object with all keys and "match": null parses, with match set to null. The
      // same object without "subtitle" throws NullPointerException at subtitle!!.
      return WebradioQuery.Webradio(
        online = online!!,
        streamId = streamId!!,
        trackingId = trackingId!!,
        title = title!!,
        subtitle = subtitle!!,
        backgroundImage = backgroundImage!!,
        link = link!!,
        match = match
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES. The caller's obj wrapper supplies the
     * surrounding braces, as with the other adapters here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WebradioQuery.Webradio) {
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

      writer.name("link")
      Link.obj(true).toJson(writer, customScalarAdapters, value.link)

      writer.name("match")
      // A null match is written as "match": null rather than omitted, so fromJson reads this
      // output back to the same null.
      Match.obj().nullable().toJson(writer, customScalarAdapters, value.match)
    }
  }
}
