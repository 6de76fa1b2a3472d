/*
 * Converts the JSON response of MatchPageNewsQuery to and from its Kotlin model classes, with one
 * Adapter object per nested selection. Reading starts at Data and goes down through MatchPage,
 * SubPage and MatchSubPageData into the type-conditioned On* parts, while HeroImage, Image1 and
 * Result pass their whole object to shared fragment adapters. Each fromJson gathers keys into
 * local nullable vars in whatever order they arrive and builds the model only after the loop, so
 * key order in the JSON does not matter. Adapters that read __typename and then rewind are reached
 * only through obj(true), which buffers the object so it can be read a second time.
 */
package de.dradatec.widgets.news.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import de.dradatec.widgets.news.MatchPageNewsQuery
import de.dradatec.widgets.news.fragment.ImgImpl_ResponseAdapter
import de.dradatec.widgets.news.fragment.ResultsImpl_ResponseAdapter
import de.dradatec.widgets.news.type.AdMarker
import de.dradatec.widgets.news.type.MatchSubPageType
import de.dradatec.widgets.news.type.adapter.AdMarker_ResponseAdapter
import de.dradatec.widgets.news.type.adapter.MatchSubPageType_ResponseAdapter

object MatchPageNewsQuery_ResponseAdapter {

  object Data : Adapter<MatchPageNewsQuery.Data> {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * must keep the same order as this list.
     */
    private val RESPONSE_NAMES = listOf<String>("matchPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchPageNewsQuery.Data {
      var _matchPage: MatchPageNewsQuery.MatchPage? = null
      // Each pass consumes one listed key; any result from selectName other than a listed index
      // ends the loop.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and a missing key both leave _matchPage null, so Data is built even
          // without a match page.
          0 -> _matchPage =
              MatchPageNewsQuery_ResponseAdapter.MatchPage.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break@loop
        }
      }
      return MatchPageNewsQuery.Data(
        matchPage = _matchPage
      )
    }

    /**
     * Writes only the key; opening and closing the enclosing object is left to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchPageNewsQuery.Data
    ) {
      writer.name("matchPage")
      // The nullable wrapper writes a JSON null when value.matchPage is null instead of entering
      // MatchPage.toJson.
      MatchPageNewsQuery_ResponseAdapter.MatchPage.obj().nullable().toJson(writer,
          customScalarAdapters, value.matchPage)
    }
  }

  object HeroImage : Adapter<MatchPageNewsQuery.HeroImage> {
    private val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchPageNewsQuery.HeroImage {
      // The first pass only looks for __typename; every other field is left to the Img fragment
      // adapter after the rewind.
      var __typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding restarts the buffered object from its first key, so the fragment adapter sees
      // all fields, including ones the first pass stepped over. MatchPage wraps this adapter in
      // obj(true) for that reason.
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      // A response without __typename throws a NullPointerException here rather than producing a
      // partial object.
      return MatchPageNewsQuery.HeroImage(
        __typename = __typename!!,img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchPageNewsQuery.HeroImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object right after __typename; no nested
      // object is opened.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  object Image : Adapter<MatchPageNewsQuery.Image> {
    /**
     * Index 0 maps to description, 1 to id and 2 to image, matching the when branches.
     */
    private val RESPONSE_NAMES = listOf<String>("description", "id", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchPageNewsQuery.Image {
      var _description: String? = null
      var _id: String? = null
      var _image: MatchPageNewsQuery.Image1? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // description may be null or absent without error, unlike id and image.
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Image1 rewinds its reader, so it must be wrapped with obj(true) here and again in
          // toJson.
          2 -> _image = Image1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing id or image throws a NullPointerException; description passes through as null.
      return MatchPageNewsQuery.Image(
        description = _description,
        id = _id!!,
        image = _image!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchPageNewsQuery.Image
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image")
      // The same buffered wrapper is used on write so the nested image object is opened and closed
      // around Image1's fields.
      Image1.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Image1 : Adapter<MatchPageNewsQuery.Image1> {
    private val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchPageNewsQuery.Image1 {
      // Same two-pass pattern as HeroImage: find __typename, then rewind and hand the whole object
      // to the Img fragment.
      var __typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Works only because Image.fromJson reads this object through obj(true).
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return MatchPageNewsQuery.Image1(
        __typename = __typename!!,img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchPageNewsQuery.Image1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The Img fragment's fields follow __typename inside the same object.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  object MatchPage : Adapter<MatchPageNewsQuery.MatchPage> {
    /**
     * subPages is read before heroImage only if the JSON has them in that order; the loop accepts
     * either order.
     */
    private val RESPONSE_NAMES = listOf<String>("subPages", "heroImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchPageNewsQuery.MatchPage {
      var _subPages: List<MatchPageNewsQuery.SubPage>? = null
      var _heroImage: MatchPageNewsQuery.HeroImage? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().list() without nullable means each element must be a non-null object, though the
          // list itself may be empty.
          0 ->
              _subPages = SubPage.obj().list().fromJson(reader, customScalarAdapters)
          // Buffered because HeroImage.fromJson rewinds the reader.
          1 ->
              _heroImage = HeroImage.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required; a missing one throws a NullPointerException.
      return MatchPageNewsQuery.MatchPage(
        subPages = _subPages!!,
        heroImage = _heroImage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchPageNewsQuery.MatchPage
    ) {
      writer.name("subPages")
      SubPage.obj().list().toJson(writer, customScalarAdapters, value.subPages)
      writer.name("heroImage")
      // Mirrors fromJson: subPages first, then the buffered heroImage object.
      HeroImage.obj(true).toJson(writer, customScalarAdapters, value.heroImage)
    }
  }

  object MatchSubPageData : Adapter<MatchPageNewsQuery.MatchSubPageData> {
    private val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchPageNewsQuery.MatchSubPageData {
      // Only __typename is read here; the On* adapters below re-read the object for their own
      // fields.
      var __typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Fails with an IllegalStateException and the message shown when the key is absent, because
      // every fragment choice below depends on it.
      check(__typename != null) { "__typename was not found" }

      // evaluate is true when __typename is in the given possible-types set, here just "Article".
      // Example: __typename "Article" parses onArticle, while the other two checks fail and stay
      // null.
      var onArticle: MatchPageNewsQuery.OnArticle? = __typename.let {
        if (possibleTypes("Article").evaluate(
            customScalarAdapters.adapterContext.variables(), it, customScalarAdapters.adapterContext, null)
        ) {
          // Each matching branch rewinds first because the previous read has already moved past
          // the object's keys.
          reader.rewind()
          return@let OnArticle.fromJson(reader, customScalarAdapters)
        } else {
          return@let null
        }
      }


      // For __typename "TeaserResultList" only this branch parses; total and results are then read
      // from the same object.
      var onTeaserResultList: MatchPageNewsQuery.OnTeaserResultList? = __typename.let {
        if (possibleTypes("TeaserResultList").evaluate(
            customScalarAdapters.adapterContext.variables(), it, customScalarAdapters.adapterContext, null)
        ) {
          reader.rewind()
          return@let OnTeaserResultList.fromJson(reader, customScalarAdapters)
        } else {
          return@let null
        }
      }


      // For __typename "GalleryPage" only onGalleryPage is filled. An unknown type name leaves all
      // three null while __typename is still kept.
      var onGalleryPage: MatchPageNewsQuery.OnGalleryPage? = __typename.let {
        if (possibleTypes("GalleryPage").evaluate(
            customScalarAdapters.adapterContext.variables(), it, customScalarAdapters.adapterContext, null)
        ) {
          reader.rewind()
          return@let OnGalleryPage.fromJson(reader, customScalarAdapters)
        } else {
          return@let null
        }
      }
      // __typename is non-null here after the check above, so no !! is needed.
      return MatchPageNewsQuery.MatchSubPageData(
        __typename = __typename,
        onArticle = onArticle,
        onTeaserResultList = onTeaserResultList,
        onGalleryPage = onGalleryPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchPageNewsQuery.MatchSubPageData
    ) {
      // __typename is always written first; the fragment fields that follow go into the same
      // object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only fragments that were parsed are written, so an unknown type name writes just
      // __typename.
      if (value.onArticle != null) {
        OnArticle.toJson(writer, customScalarAdapters, value.onArticle)
      }
      if (value.onTeaserResultList != null) {
        OnTeaserResultList.toJson(writer, customScalarAdapters, value.onTeaserResultList)
      }
      if (value.onGalleryPage != null) {
        OnGalleryPage.toJson(writer, customScalarAdapters, value.onGalleryPage)
      }
    }
  }

  object OnArticle : Adapter<MatchPageNewsQuery.OnArticle> {
    /**
     * Six keys mapped by position to branches 0 through 5 below.
     */
    private val RESPONSE_NAMES = listOf<String>("id", "path", "channelPath", "pageTitle",
        "adMarker", "publicationDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchPageNewsQuery.OnArticle {
      var _id: String? = null
      var _path: String? = null
      var _channelPath: String? = null
      var _pageTitle: String? = null
      var _adMarker: AdMarker? = null
      var _publicationDate: Any? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _path = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _channelPath = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // adMarker is an enum read through its own adapter; null or missing stays null.
          4 -> _adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // publicationDate is kept as a raw value of type Any, with no conversion to a date type.
          5 -> _publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id, path, channelPath and pageTitle are required; adMarker and publicationDate may be
      // null.
      return MatchPageNewsQuery.OnArticle(
        id = _id!!,
        path = _path!!,
        channelPath = _channelPath!!,
        pageTitle = _pageTitle!!,
        adMarker = _adMarker,
        publicationDate = _publicationDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchPageNewsQuery.OnArticle
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("channelPath")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelPath)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("adMarker")
      AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adMarker)
      writer.name("publicationDate")
      // Writes back whatever raw value was read, or a JSON null.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)
    }
  }

  object OnGalleryPage : Adapter<MatchPageNewsQuery.OnGalleryPage> {
    /**
     * Shares adMarker and publicationDate handling with OnArticle, but adds subtitle and images.
     */
    private val RESPONSE_NAMES = listOf<String>("id", "pageTitle", "subtitle", "images", "adMarker",
        "publicationDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchPageNewsQuery.OnGalleryPage {
      var _id: String? = null
      var _pageTitle: String? = null
      var _subtitle: String? = null
      var _images: List<MatchPageNewsQuery.Image>? = null
      var _adMarker: AdMarker? = null
      var _publicationDate: Any? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // subtitle is the only optional string in this adapter.
          2 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each image element is non-null; Image itself is unbuffered, but its nested image uses
          // obj(true).
          3 -> _images = Image.obj().list().fromJson(reader, customScalarAdapters)
          4 -> _adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id, pageTitle and images are required; a missing one throws a NullPointerException.
      return MatchPageNewsQuery.OnGalleryPage(
        id = _id!!,
        pageTitle = _pageTitle!!,
        subtitle = _subtitle,
        images = _images!!,
        adMarker = _adMarker,
        publicationDate = _publicationDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchPageNewsQuery.OnGalleryPage
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("images")
      // Writes every image object in list order.
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)
      writer.name("adMarker")
      AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adMarker)
      writer.name("publicationDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)
    }
  }

  object OnTeaserResultList : Adapter<MatchPageNewsQuery.OnTeaserResultList> {
    private val RESPONSE_NAMES = listOf<String>("total", "results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchPageNewsQuery.OnTeaserResultList {
      // total is read as an Int independently of results, so it need not equal the list size.
      var _total: Int? = null
      var _results: List<MatchPageNewsQuery.Result>? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is buffered, because Result.fromJson rewinds within its own object.
          1 ->
              _results = Result.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both total and results are required.
      return MatchPageNewsQuery.OnTeaserResultList(
        total = _total!!,
        results = _results!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchPageNewsQuery.OnTeaserResultList
    ) {
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("results")
      // The buffered wrapper also applies on write so each element opens its own object.
      Result.obj(true).list().toJson(writer, customScalarAdapters, value.results)
    }
  }

  object Result : Adapter<MatchPageNewsQuery.Result> {
    private val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchPageNewsQuery.Result {
      // Same pattern as HeroImage, but the whole object goes to the Results fragment adapter.
      var __typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Valid only because OnTeaserResultList reads each element through obj(true).
      reader.rewind()
      val results = ResultsImpl_ResponseAdapter.Results.fromJson(reader, customScalarAdapters)
      // Without __typename in the element, this throws a NullPointerException.
      return MatchPageNewsQuery.Result(
        __typename = __typename!!,results = results
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchPageNewsQuery.Result
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same element object.
      ResultsImpl_ResponseAdapter.Results.toJson(writer, customScalarAdapters, value.results)
    }
  }

  object SubPage : Adapter<MatchPageNewsQuery.SubPage> {
    /**
     * Five keys mapped by position to branches 0 through 4 below.
     */
    private val RESPONSE_NAMES = listOf<String>("id", "path", "pageTitle", "matchSubPageType",
        "matchSubPageData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchPageNewsQuery.SubPage {
      var _id: String? = null
      var _path: String? = null
      var _pageTitle: String? = null
      var _matchSubPageType: MatchSubPageType? = null
      var _matchSubPageData: MatchPageNewsQuery.MatchSubPageData? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _path = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // matchSubPageType is read without a nullable wrapper, so a JSON null here is not
          // accepted as a value.
          3 -> _matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // Buffered because MatchSubPageData rewinds once per matching fragment; a null or
          // missing value leaves the field null.
          4 -> _matchSubPageData =
              MatchSubPageData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field except matchSubPageData is required and throws a NullPointerException if
      // absent.
      return MatchPageNewsQuery.SubPage(
        id = _id!!,
        path = _path!!,
        pageTitle = _pageTitle!!,
        matchSubPageType = _matchSubPageType!!,
        matchSubPageData = _matchSubPageData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchPageNewsQuery.SubPage
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("matchSubPageType")
      MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.matchSubPageType)
      writer.name("matchSubPageData")
      // Writes a JSON null when there is no sub-page data; otherwise it writes a buffered object
      // containing __typename and its fragments.
      MatchSubPageData.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.matchSubPageData)
    }
  }
}
