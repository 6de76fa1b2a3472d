/*
 * Converts the JSON response of OldMatchMetaQuery into its Kotlin data classes and back, using the
 * Apollo Kotlin adapter API. Each nested adapter object handles one level of the response. Data
 * reads matchPage, MatchPage reads the subPages list, SubPage reads a type, an id and optional
 * data, and MatchSubPageData uses __typename to decide whether the Liveticker fragment is also
 * parsed. Every fromJson loops on selectName until it returns an index outside its RESPONSE_NAMES,
 * then builds the result. Every toJson writes the fields in one fixed order.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.OldMatchMetaQuery
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.adapter.MatchSubPageType_ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object OldMatchMetaQuery_ResponseAdapter {

  /**
   * Root adapter. Its result holds matchPage, which stays null when the field is absent or null in
   * the JSON.
   */
  object Data : Adapter<OldMatchMetaQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("matchPage")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OldMatchMetaQuery.Data {
      var _matchPage: OldMatchMetaQuery.MatchPage? = null
      while (true) {
        when (jsonReader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the MatchPage adapter with the begin and end of a JSON object, and
          // nullable() lets a JSON null through as a Kotlin null.
          0 -> _matchPage = MatchPage.obj().nullable().fromJson(jsonReader,
              customScalarAdapters)
          else -> break
        }
      }
      return OldMatchMetaQuery.Data(
        matchPage = _matchPage
      )
    }

    override fun toJson(
      jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OldMatchMetaQuery.Data,
    ) {
      jsonWriter.name("matchPage")
      // The nullable wrapper writes a JSON null when value.matchPage is null.
      MatchPage.obj().nullable().toJson(jsonWriter, customScalarAdapters,
          value.matchPage)
    }
  }

  object MatchPage : Adapter<OldMatchMetaQuery.MatchPage> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("subPages")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OldMatchMetaQuery.MatchPage {
      // The variable starts as null so that a missing field is caught when the result is built.
      var _subPages: List<OldMatchMetaQuery.SubPage>? = null
      while (true) {
        when (jsonReader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array, and each element is read as a non-null SubPage object.
          0 -> _subPages = SubPage.obj().list().fromJson(jsonReader,
              customScalarAdapters)
          else -> break
        }
      }
      // subPages is required, so the !! throws a NullPointerException when the field never
      // appeared in the object.
      return OldMatchMetaQuery.MatchPage(
        subPages = _subPages!!
      )
    }

    override fun toJson(
      jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OldMatchMetaQuery.MatchPage,
    ) {
      jsonWriter.name("subPages")
      SubPage.obj().list().toJson(jsonWriter, customScalarAdapters,
          value.subPages)
    }
  }

  object SubPage : Adapter<OldMatchMetaQuery.SubPage> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("matchSubPageType", "id",
        "matchSubPageData")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OldMatchMetaQuery.SubPage {
      // All three variables start as null. Only matchSubPageData may remain null in the result.
      var _matchSubPageType: MatchSubPageType? = null
      var _id: String? = null
      var _matchSubPageData: OldMatchMetaQuery.MatchSubPageData? = null
      while (true) {
        when (jsonReader.selectName(RESPONSE_NAMES)) {
          0 -> _matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(jsonReader,
              customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(jsonReader, customScalarAdapters)
          // obj(true) buffers the whole object before it is parsed. The buffering is needed
          // because MatchSubPageData rewinds the reader to read the same object a second time.
          2 -> _matchSubPageData =
              MatchSubPageData.obj(true).nullable().fromJson(
              jsonReader, customScalarAdapters)
          else -> break
        }
      }
      // matchSubPageType and id are required. If either is missing, the !! throws before a SubPage
      // is created.
      return OldMatchMetaQuery.SubPage(
        matchSubPageType = _matchSubPageType!!,
        id = _id!!,
        matchSubPageData = _matchSubPageData
      )
    }

    override fun toJson(
      jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OldMatchMetaQuery.SubPage,
    ) {
      jsonWriter.name("matchSubPageType")
      MatchSubPageType_ResponseAdapter.toJson(jsonWriter, customScalarAdapters,
          value.matchSubPageType)
      jsonWriter.name("id")
      StringAdapter.toJson(jsonWriter, customScalarAdapters, value.id)
      jsonWriter.name("matchSubPageData")
      MatchSubPageData.obj(true).nullable().toJson(jsonWriter,
          customScalarAdapters, value.matchSubPageData)
    }
  }

  object MatchSubPageData : Adapter<OldMatchMetaQuery.MatchSubPageData> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OldMatchMetaQuery.MatchSubPageData {
      var _typename: String? = null
      // This variable stays null unless the typename check below succeeds.
      var _OldMatchMetaQuery_OnLiveticker: OldMatchMetaQuery.OnLiveticker? = null

      while (true) {
        when (jsonReader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(jsonReader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename the fragment cannot be chosen, so a missing name fails with
      // IllegalStateException.
      check(_typename != null) {
        "__typename was not found"
      }

      // Re-read the same object as the Liveticker fragment when the concrete type matches
      if (possibleTypes("Liveticker").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
        // The first pass looked only for __typename. Rewinding to the start of the buffered object
        // lets OnLiveticker run its own selectName loop and find livetickerId. For example,
        // {"__typename":"Liveticker","livetickerId":"a1"} gives onLiveticker with livetickerId
        // "a1". Any typename that does not match leaves onLiveticker null.
        jsonReader.rewind()
        _OldMatchMetaQuery_OnLiveticker = OnLiveticker.fromJson(jsonReader, customScalarAdapters)
      }
      return OldMatchMetaQuery.MatchSubPageData(
          __typename = _typename!!,
          onLiveticker = _OldMatchMetaQuery_OnLiveticker)
    }

    override fun toJson(
      jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OldMatchMetaQuery.MatchSubPageData,
    ) {
      jsonWriter.name("__typename")
      StringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight into the same JSON object, next to __typename,
      // with no nested object. This mirrors how fromJson reads them from one object.
      if (value.onLiveticker != null) {
        OnLiveticker.toJson(jsonWriter, customScalarAdapters, value.onLiveticker)
      }
    }
  }

  object OnLiveticker : Adapter<OldMatchMetaQuery.OnLiveticker> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("livetickerId")

    /**
     * This method is called on a reader that has been rewound, so it reads the same JSON object
     * that MatchSubPageData read.
     */
    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OldMatchMetaQuery.OnLiveticker {
      var _livetickerId: String? = null
      while (true) {
        when (jsonReader.selectName(RESPONSE_NAMES)) {
          0 -> _livetickerId = StringAdapter.fromJson(jsonReader, customScalarAdapters)
          else -> break
        }
      }
      // livetickerId is required. If it is absent, the !! throws even though the typename matched.
      return OldMatchMetaQuery.OnLiveticker(
        livetickerId = _livetickerId!!
      )
    }

    override fun toJson(
      jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OldMatchMetaQuery.OnLiveticker,
    ) {
      jsonWriter.name("livetickerId")
      StringAdapter.toJson(jsonWriter, customScalarAdapters, value.livetickerId)
    }
  }
}
