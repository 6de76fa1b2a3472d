/*
 * Parses the LivetickerIdQuery response, following matchPage to its subPages and, within each, the
 * matchSubPageData that may carry a livetickerId, and writes the same shape back to JSON. Data,
 * MatchPage and SubPage read plain fields by selectName, while MatchSubPageData first reads only
 * __typename and then, if that type is Liveticker, rewinds the object and reads livetickerId
 * through OnLiveticker. The buffering requested by obj(true) in SubPage is what makes that rewind
 * possible, so the two must stay paired. matchPage and each matchSubPageData may be null; subPages
 * and livetickerId are required when their parent is present.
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
import de.dradatec.miasanmia.fanapp.LivetickerIdQuery

@StabilityInferred(parameters = 1)
public object LivetickerIdQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<LivetickerIdQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("matchPage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LivetickerIdQuery.Data {
      var _matchPage: LivetickerIdQuery.MatchPage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null matchPage into a null field; a missing key also leaves it
          // null.
          0 -> _matchPage = MatchPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LivetickerIdQuery.Data(
        matchPage = _matchPage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LivetickerIdQuery.Data,
    ) {
      writer.name("matchPage")
      MatchPage.obj().nullable().toJson(writer, customScalarAdapters, value.matchPage)
    }
  }

  @StabilityInferred(parameters = 0)
  public object MatchPage : Adapter<LivetickerIdQuery.MatchPage> {
    public val RESPONSE_NAMES: List<String> = listOf("subPages")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LivetickerIdQuery.MatchPage {
      var _subPages: List<LivetickerIdQuery.SubPage>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // subPages must be present as an array, since _subPages is forced with !! below; an
          // empty array gives an empty list.
          0 -> _subPages = SubPage.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LivetickerIdQuery.MatchPage(
        subPages = _subPages!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LivetickerIdQuery.MatchPage,
    ) {
      writer.name("subPages")
      SubPage.obj().list().toJson(writer, customScalarAdapters, value.subPages)
    }
  }

  @StabilityInferred(parameters = 0)
  public object SubPage : Adapter<LivetickerIdQuery.SubPage> {
    public val RESPONSE_NAMES: List<String> = listOf("matchSubPageData")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LivetickerIdQuery.SubPage {
      var _matchSubPageData: LivetickerIdQuery.MatchSubPageData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the sub page data into a buffer so MatchSubPageData.fromJson can
          // rewind to its start; nullable() lets a JSON null pass through as null.
          0 -> _matchSubPageData = MatchSubPageData.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return LivetickerIdQuery.SubPage(
        matchSubPageData = _matchSubPageData
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LivetickerIdQuery.SubPage,
    ) {
      writer.name("matchSubPageData")
      MatchSubPageData.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.matchSubPageData)
    }
  }

  @StabilityInferred(parameters = 0)
  public object MatchSubPageData : Adapter<LivetickerIdQuery.MatchSubPageData> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LivetickerIdQuery.MatchSubPageData {
      var __typename: String? = null
      // Stays null unless the typename check below matches, so callers see onLiveticker only for
      // Liveticker data.
      var onLiveticker: LivetickerIdQuery.OnLiveticker? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename is reported with an explicit message instead of !!, because the type
      // decision below depends on it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Only a Liveticker sub page carries the livetickerId fields
      if (possibleTypes("Liveticker").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        // For example, __typename "Liveticker" passes the check, and the reader goes back to the
        // object's start because the first pass has already consumed it; any other typename skips
        // this and leaves onLiveticker null.
        reader.rewind()
        onLiveticker = OnLiveticker.fromJson(reader, customScalarAdapters)
      }
      return LivetickerIdQuery.MatchSubPageData(
        __typename = __typename,
        onLiveticker = onLiveticker
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LivetickerIdQuery.MatchSubPageData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // onLiveticker's fields are written only when present, into the same object as __typename
      // since no new object is begun here; a non-Liveticker value produces just __typename.
      if (value.onLiveticker != null) {
        OnLiveticker.toJson(writer, customScalarAdapters, value.onLiveticker)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  public object OnLiveticker : Adapter<LivetickerIdQuery.OnLiveticker> {
    public val RESPONSE_NAMES: List<String> = listOf("livetickerId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LivetickerIdQuery.OnLiveticker {
      var _livetickerId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _livetickerId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // livetickerId!! throws if a Liveticker object lacks livetickerId, failing the read of
      // MatchSubPageData and everything above it.
      return LivetickerIdQuery.OnLiveticker(
        livetickerId = _livetickerId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LivetickerIdQuery.OnLiveticker,
    ) {
      writer.name("livetickerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.livetickerId)
    }
  }
}
